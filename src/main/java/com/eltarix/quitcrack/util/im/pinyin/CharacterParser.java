/*
 * A singleton used by search. getSpelling turns one character into toneless pinyin, and
 * getColoredName asks TextSearcher for the matched range and colors it with the primary color. The
 * shared output format is set once in the private constructor and only read afterwards.
 */
package com.eltarix.quitcrack.util.im.pinyin;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.util.im.query.TextSearcher;

import io.base.xmvp.view.base.CoreApplication;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音，搜索结果中匹配部分着色
 */
public class CharacterParser {
    private static final CharacterParser instance = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // Readings come without tones and use v for ü, so a character read as lü gives lv, which
        // can be typed on a plain keyboard.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return instance;
    }

    /**
     * 汉字取第一个读音的全拼（小写），其他字符转小写
     */
    public String getSpelling(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            if (readings != null && readings.length > 0) {
                // A character with several readings uses only its first, so a search by one of its
                // other readings misses it.
                return readings[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        // Non-Chinese characters, and characters with no reading, fall back to the lowercased
        // character itself, so every result has at least one character.
        return String.valueOf(Character.toLowerCase(c));
    }

    /**
     * name 中与 filter 匹配的字用主题色显示；name 为 null 时为空
     */
    public CharSequence getColoredName(String filter, String name) {
        if (name == null) {
            return "";
        }
        SpannableString colored = new SpannableString(name);
        // When filter is null or empty, find returns null and the name comes back uncolored.
        int[] range = TextSearcher.find(name, filter);
        if (range != null) {
            // range[1] is an exclusive end, which fits the exclusive span bounds.
            colored.setSpan(new ForegroundColorSpan(ContextCompat.getColor(CoreApplication.getInstance(), R.color.colorPrimary)),
                    range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return colored;
    }
}
