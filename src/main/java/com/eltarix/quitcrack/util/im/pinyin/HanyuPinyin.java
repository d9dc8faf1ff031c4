/*
 * Turns Chinese characters into the first letter of their toneless Hanyu Pinyin reading through
 * pinyin4j, and leaves other characters unchanged. One shared instance from getInstance keeps the
 * output format and the last lookup result in fields, so all its callers share that state.
 */
package com.eltarix.quitcrack.util.im.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class HanyuPinyin {
    private static HanyuPinyin mInstance = new HanyuPinyin();
    private HanyuPinyinOutputFormat format = null;
    private String[] pinyin;

    public HanyuPinyin() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    public static HanyuPinyin getInstance() {
        return mInstance;
    }

    public String getCharacterPinYin(char c) {
        try {
            pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }

        // pinyin4j gives null for characters with no reading, such as Latin letters or digits. For
        // a character with several readings, only the first one listed is used.
        if (pinyin == null) return null;
        return pinyin[0].substring(0, 1);
    }

    public String getStringPinYin(String str) {
        StringBuilder sb = new StringBuilder();
        String tempPinyin;
        // Each character becomes one letter or is kept as it is, so the output is as long as the
        // input.
        for (int i = 0; i < str.length(); ++i) {
            tempPinyin = getCharacterPinYin(str.charAt(i));
            if (tempPinyin == null) {
                sb.append(str.charAt(i));
            } else {
                sb.append(tempPinyin);
            }
        }
        return sb.toString();
    }
}
