/*
 * Converts between bytes and Base58 text by treating the data as one big-endian number and
 * repeatedly dividing it with divmod. Leading zero bytes map one for one to leading '1' characters
 * and back. encode divides a copy, since divmod overwrites the array it is given.
 */
package com.im.ims;

import java.util.Arrays;

/**
 * 描述 :  Base58.encode(Bytes)
 *
 */
public class Base58 {

    public static final char[] ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();
    public static final char zeroChar;
    /**
     * Indexed by ASCII code: the digit value for alphabet characters, -1 for every other code.
     */
    public static final int[] decodeTable = new int[128];

    static {

        zeroChar = ALPHABET[0];

        Arrays.fill(decodeTable, -1);

        for (int i = 0; i < ALPHABET.length; i++)
            decodeTable[ALPHABET[i]] = i;
    }

    /**
     * 将二进制hash编码为base58字符串
     *
     * @param input - 原始二进制hash
     * @return 编码后的base58字符串
     */
    public static String encode(byte[] input) {
        if (input == null || input.length == 0) return "";

        int prefixZeroCount = 0;
        while (prefixZeroCount < input.length && input[prefixZeroCount] == 0) prefixZeroCount++;
        byte[] inputCopy = Arrays.copyOf(input, input.length);
        // Twice the input length is enough, since one byte needs about 1.37 Base58 digits.
        char[] encoded = new char[inputCopy.length * 2];
        int outputStart = encoded.length;

        // Each pass divides the remaining number by 58 and writes the remainder as the next digit,
        // least significant first. inputStart skips quotient bytes that have become zero.
        for (int inputStart = prefixZeroCount; inputStart < inputCopy.length; ) {

            encoded[--outputStart] = ALPHABET[divmod(inputCopy, inputStart, 256, 58)];
            if (inputCopy[inputStart] == 0) {
                inputStart++;
            }
        }

        // Drops zero digits the loop can emit after the value has already reached zero.
        while (outputStart < encoded.length && encoded[outputStart] == zeroChar)
            outputStart++;

        // Restores one '1' per leading zero byte; e.g. {0, 1} yields "12".
        while (--prefixZeroCount >= 0) {
            encoded[--outputStart] = zeroChar;
        }

        return new String(encoded, outputStart, encoded.length - outputStart);
    }

    /**
     * 将base58字符串解码为原始二进制hash地址
     *
     * @param input - base58编码的字符串
     * @return 解码后的原始二进制hash地址
     */
    public static byte[] decode(String input) {
        if (input == null || input.length() == 0) return new byte[0];
        byte[] input58 = new byte[input.length()];

        for (int i = 0; i < input.length(); ++i) {
            char c = input.charAt(i);

            // Non-ASCII characters and characters outside the alphabet throw RuntimeException.
            int digit = c < 128 ? decodeTable[c] : -1;
            if (digit < 0) {
                throw new RuntimeException("Invalid characters,c=" + c);
            }
            input58[i] = (byte) digit;
        }

        int zeroCount = 0;
        while (zeroCount < input58.length && input58[zeroCount] == 0)
            zeroCount++;

        byte[] dec = new byte[input.length()];
        int decodeStart = dec.length;

        for (int firstNonzero = zeroCount; firstNonzero < input58.length; ) {

            // Divides by 256 to get the output bytes, least significant first.
            dec[--decodeStart] = divmod(input58, firstNonzero, 58, 256);
            if (input58[firstNonzero] == 0) {
                firstNonzero++;
            }
        }

        while (decodeStart < dec.length && dec[decodeStart] == 0) {
            decodeStart++;
        }

        // Steps back over zeroCount still-zero slots to restore the leading zero bytes; e.g. "12"
        // gives {0, 1}.
        return Arrays.copyOfRange(dec, decodeStart - zeroCount, dec.length);
    }


    /**
     * Divides, in place, a big-endian number whose digits are in the given base by divisor and
     * returns the remainder. For example, {1, 0} in base 256 divided by 58 becomes {0, 4} and
     * returns 24.
     */
    public static byte divmod(byte[] number, int firstDigit, int base, int divisor) {
        int remainder = 0;
        for (int i = firstDigit; i < number.length; i++) {
            int digit = (int) number[i] & 0xFF;
            int temp = remainder * base + digit;
            number[i] = (byte) (temp / divisor);
            remainder = temp % divisor;
        }

        return (byte) remainder;
    }
}
