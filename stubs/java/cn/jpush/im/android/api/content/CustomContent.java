// JMessage stand-in: a message content made of the app's own key-value pairs.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

import java.util.HashMap;
import java.util.Map;

public class CustomContent extends MessageContent {
    private final Map<String, Object> values = new HashMap<>();

    public Boolean getBooleanValue(String key) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.custom;
    }
}
