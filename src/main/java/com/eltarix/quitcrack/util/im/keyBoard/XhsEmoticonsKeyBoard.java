/*
 * A vertical input bar inflated from one layout. It holds the text field, the send button and two
 * grids. The face and multimedia buttons share onClick, which shows at most one grid at a time.
 * Callers supply both grid adapters through setAdapters and attach their own behaviour to the
 * exposed text field and send button.
 */
package com.eltarix.quitcrack.util.im.keyBoard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.eltarix.quitcrack.R;

/**
 * Input bar of the chat screen: text, emoticons and the function grid.
 */
public class XhsEmoticonsKeyBoard extends LinearLayout implements View.OnClickListener {
    private final EditText mEtChat;
    private final Button mBtnSend;
    private final GridView mGvEmoticons;
    private final GridView mGvApps;

    public XhsEmoticonsKeyBoard(Context context) {
        // Passing null attributes lets instances created in code share the XML constructor's
        // setup.
        this(context, null);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this view as root attaches the layout's views directly under the bar, so
        // the findViewById calls below find them.
        inflate(context, R.layout.view_keyboard_xhs, this);
        mEtChat = findViewById(R.id.et_chat);
        mBtnSend = findViewById(R.id.btn_send);
        mGvEmoticons = findViewById(R.id.gv_emoticons);
        mGvApps = findViewById(R.id.gv_apps);
        // Only these two buttons use this class's onClick; the send button and the text field get
        // no listener here.
        findViewById(R.id.btn_face).setOnClickListener(this);
        findViewById(R.id.btn_multimedia).setOnClickListener(this);
    }

    public void setAdapters(ListAdapter apps, ListAdapter emoticons) {
        mGvApps.setAdapter(apps);
        mGvEmoticons.setAdapter(emoticons);
    }

    public EditText getEtChat() {
        return mEtChat;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }

    /**
     * 表情、功能按钮：打开对应的页，再点一次收起
     */
    @Override
    public void onClick(View v) {
        GridView show = v.getId() == R.id.btn_face ? mGvEmoticons : mGvApps;
        // The other grid is always hidden first, so switching from emoticons to apps closes the
        // emoticon grid.
        GridView hide = show == mGvApps ? mGvEmoticons : mGvApps;
        hide.setVisibility(GONE);
        // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE.
        show.setVisibility(show.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
