package com.eltarix.quitcrack.util.im.query;

/**
 * Text search of the contact and member lists.
 */
public class TextSearcher {

    /**
     * Whether text (may be null) holds query, ignoring case. t9 asks for a match by phone keypad
     * digits, which no caller uses: it is not supported.
     */
    public static boolean contains(boolean t9, String text, String query) {
        return !t9 && text != null && text.toLowerCase().contains(query.toLowerCase());
    }
}
