// JMessage stand-in: the content of a message, with the extra fields the app attaches to it.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageContent {
    private final Map<String, Object> extras = new HashMap<>();

    public abstract ContentType getContentType();

    public String getStringExtra(String key) {
        Object value = extras.get(key);
        return value instanceof String ? (String) value : null;
    }

    /**
     * Always null: this stub, unlike JMessage, has no setBooleanExtra.
     */
    public Boolean getBooleanExtra(String key) {
        Object value = extras.get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public void setStringExtra(String key, String value) {
        extras.put(key, value);
    }

    public void setNumberExtra(String key, Number value) {
        extras.put(key, value);
    }
}
