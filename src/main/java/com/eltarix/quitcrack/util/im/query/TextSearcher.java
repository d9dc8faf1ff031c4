/*
 * Matches a query against text in three passes, tried in order: a case-insensitive plain
 * substring, a pinyin spelling starting at a character boundary, then consecutive initials. The
 * character range of the first hit is returned. CharacterParser supplies each character's spelling
 * and also calls find to color results.
 */
package com.eltarix.quitcrack.util.im.query;

import android.text.TextUtils;

import com.eltarix.quitcrack.util.im.pinyin.CharacterParser;

/**
 * 搜索匹配：文字本身、从某个字开始的全拼（如 zh、zhangh 匹配 张华）或连续的首字母（如 zdb 匹配 正道帮扶群），不分大小写
 */
public class TextSearcher {

    /**
     * text 可为 null（无备注名时），不匹配；t9（拨号键盘）匹配未用，调用方都传 false
     */
    public static boolean contains(boolean t9, String text, String query) {
        return find(text, query) != null;
    }

    /**
     * 匹配到的字的范围 {开始, 结束}，不匹配时为 null
     */
    public static int[] find(String text, String query) {
        if (text == null || TextUtils.isEmpty(query)) {
            return null;
        }
        String q = query.toLowerCase();
        int start = text.toLowerCase().indexOf(q);
        if (start >= 0) {
            return new int[]{start, start + q.length()};
        }
        StringBuilder spelling = new StringBuilder();
        StringBuilder initials = new StringBuilder();
        // offsets[i] is where character i's spelling starts in the joined spelling; the extra last
        // slot holds the total length, so a match in the spelling can be mapped back to
        // characters.
        int[] offsets = new int[text.length() + 1];
        for (int i = 0; i < text.length(); i++) {
            offsets[i] = spelling.length();
            String s = CharacterParser.getInstance().getSpelling(text.charAt(i));
            spelling.append(s);
            // Takes the first letter of each spelling, which relies on getSpelling never returning
            // an empty string.
            initials.append(s.charAt(0));
        }
        offsets[text.length()] = spelling.length();
        String spelled = spelling.toString();
        for (int i = 0; i < text.length(); i++) {
            // Only matches that start at a character boundary count: for 张华, spelled zhanghua,
            // zhangh matches from 张, while anghua starts inside a spelling and is skipped.
            if (spelled.startsWith(q, offsets[i])) {
                int end = i + 1;
                // Extends end until the covered spellings reach the query's length: with offsets
                // {0, 5, 8}, zhangh (6 letters) passes 张's 5 letters and gives {0, 2}.
                while (offsets[end] < offsets[i] + q.length()) {
                    end++;
                }
                return new int[]{i, end};
            }
        }
        // The initials hold one letter per character, so their indices are character indices: db
        // on 正道帮扶群 (initials zdbfq) gives {1, 3}.
        start = initials.indexOf(q);
        return start < 0 ? null : new int[]{start, start + q.length()};
    }
}
