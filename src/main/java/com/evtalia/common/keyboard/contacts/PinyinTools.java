package com.evtalia.common.keyboard.contacts;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Pinyin helpers for grouping contacts by name.
 */
public final class PinyinTools {

    private static Transliterator sToLatin;

    private PinyinTools() {
    }

    /**
     * The group key of a name: the upper-case first letter of its pinyin (of the letter itself for
     * Latin names), or "#" when the name starts with anything else or is empty.
     */
    public static String getSpells(String name) {
        String pinyin = toPinyin(name);
        if (pinyin.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /** The pinyin of the text without tones, e.g. "张三" → "zhang san"; other characters stay. */
    public static synchronized String toPinyin(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "";
        }
        if (sToLatin == null) {
            sToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return sToLatin.transliterate(text.trim()).toLowerCase(Locale.ROOT);
    }
}
