/*
 * Edits a group name or a group description in one text field and returns the text to the caller.
 * The launching Intent's flags, compared against ChatDetailActivity.FLAGS_GROUP_NAME and
 * FLAGS_GROUP_DESC, choose the title, a byte limit of 64 or 250, and the result code.
 * MyLengthFilter enforces the limit, and a TextWatcher keeps a remaining-bytes counter current.
 * The "完成" button puts the text under the matching key and finishes.
 */
package com.eltarix.quitcrack.view.im.group;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivityNickSignBinding;
import com.eltarix.quitcrack.view.im.ChatDetailActivity;

import io.base.xmvp.view.base.BaseActivity;

public class NickSignActivity extends BaseActivity {

    private ActivityNickSignBinding binding;
    private int flags;
    private static final int GROUP_NAME_MAX_BYTES = 64;
    private static final int GROUP_DESC_MAX_BYTES = 250;

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this,getContentId());
        Intent intent = getIntent();
        flags = getIntent().getFlags();
        // The "fromGroup" extra carries the current value to edit; without it the field starts
        // empty.
        if (intent.getStringExtra("fromGroup") != null) {
            binding.edSign.setText(intent.getStringExtra("fromGroup"));
        }
        // Puts the cursor after the prefilled text.
        binding.edSign.setSelection(binding.edSign.getText().length());
        // When the flags match neither constant, no title, filter or counter is set up, and the
        // done button finishes without a result.
        if (flags == ChatDetailActivity.FLAGS_GROUP_DESC) {
            initView("群描述",GROUP_DESC_MAX_BYTES,false);
            initData(GROUP_DESC_MAX_BYTES);
        } else if (flags == ChatDetailActivity.FLAGS_GROUP_NAME) {
            initView("群名称",GROUP_NAME_MAX_BYTES,true);
            initData(GROUP_NAME_MAX_BYTES);
        }

    }
    int input;
    /**
     * After each change the counter shows countNum minus the byte length of the whole text. With
     * countNum 64, "群名" takes 6 bytes in UTF-8, Android's default charset, so 58 is shown.
     */
    private void initData(final int countNum) {
        //监听输入的变化
        binding.edSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //从变化位置起到末尾的字节长度
                input = charSequence.toString().substring(i).getBytes().length;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //剩余可输入的字节数
                int remain = countNum - editable.toString().getBytes().length;
                binding.tvCount.setText(remain+"");
            }
        });
    }
    private void initView(String title,int maxLength,boolean isLarg) {
        setActivityTitle(title);
        // Replaces any filters already on the field with the byte-limit filter alone.
        binding.edSign.setFilters(new InputFilter[]{new MyLengthFilter(maxLength)});
        // Counts the prefilled text so the counter is right before the first edit.
        int count = binding.edSign.getText().toString().getBytes().length;
        binding.tvCount.setText(maxLength - count +"");
        // isLarg is true only in group-name mode, where llNickSign is given full width and content
        // height.
        if(isLarg){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.llNickSign.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onListener() {
        TextView done = findViewById(R.id.right_text);
        done.setText("完成");
        done.setVisibility(View.VISIBLE);
        // The text goes back under GROUP_DESC_KEY or GROUP_NAME_KEY with result code GROUP_DESC or
        // GROUP_NAME, and the activity finishes in every case.
        done.setOnClickListener(v -> {
            String value = binding.edSign.getText().toString();
            Intent intent = new Intent();
            if (flags == ChatDetailActivity.FLAGS_GROUP_DESC) {
                intent.putExtra(ChatDetailActivity.GROUP_DESC_KEY, value);
                setResult(ChatDetailActivity.GROUP_DESC, intent);
            } else if (flags == ChatDetailActivity.FLAGS_GROUP_NAME) {
                intent.putExtra(ChatDetailActivity.GROUP_NAME_KEY, value);
                setResult(ChatDetailActivity.GROUP_NAME, intent);
            }
            finish();
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_nick_sign;
    }


    /**
     * 中英文输入过滤器
     */
    public static class MyLengthFilter implements InputFilter {
        private final int mMax;
        public MyLengthFilter(int max) {
            mMax = max;
        }
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // keep is mMax minus the bytes of dest after subtracting dend - dstart for the span
            // being replaced. With mMax 64, 60 bytes in dest and nothing replaced, keep is 4: a
            // 3-byte character fits and is accepted, while a 6-byte paste is rejected whole rather
            // than cut short.
            int keep = mMax - (dest.toString().getBytes().length - (dend - dstart));
            if (keep <= 0) {
                return "";
            } else if (keep >= source.toString().getBytes().length) {
                // Returning null tells the framework to accept source as typed.
                return null; // keep original
            } else {
                //防止半个字符输入
                return "";
            }
        }
        public int getMax() {
            return mMax;
        }
    }
}
