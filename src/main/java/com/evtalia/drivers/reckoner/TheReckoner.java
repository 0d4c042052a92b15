package com.evtalia.drivers.reckoner;

/**
 * Evaluates the calculator's expression text: numbers (with sign, decimals and exponent) joined
 * by + - * / %, where * / % bind tighter than + -, e.g. "5+3*2" = 11.
 */
public class TheReckoner {
    private final String s;
    private int pos;

    private TheReckoner(String s) {
        this.s = s.replace(" ", "");
    }

    /**
     * @throws NumberFormatException when the text is not a complete expression
     */
    public static double jisuanStr(String str) {
        TheReckoner r = new TheReckoner(str);
        double v = r.sum();
        if (r.pos != r.s.length()) throw new NumberFormatException("Unexpected '" + r.s.charAt(r.pos) + "' in " + str);
        return v;
    }

    private double sum() {
        double v = product();
        while (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
            v = s.charAt(pos++) == '+' ? v + product() : v - product();
        }
        return v;
    }

    private double product() {
        double v = signed();
        while (pos < s.length() && "*/%".indexOf(s.charAt(pos)) >= 0) {
            char op = s.charAt(pos++);
            double r = signed();
            v = op == '*' ? v * r : op == '/' ? v / r : v % r;
        }
        return v;
    }

    private double signed() {
        if (pos < s.length() && (s.charAt(pos) == '-' || s.charAt(pos) == '+')) {
            return s.charAt(pos++) == '-' ? -signed() : signed();
        }
        int start = pos;
        while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.'
                || s.charAt(pos) == 'E' || (pos > start && s.charAt(pos - 1) == 'E' && s.charAt(pos) == '-'))) {
            pos++;
        }
        return Double.parseDouble(s.substring(start, pos));
    }
}
