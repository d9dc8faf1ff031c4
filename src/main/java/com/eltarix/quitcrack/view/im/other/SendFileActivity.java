/*
 * Lets the user pick files from five tabbed pages, keeps a running tally of the picked paths
 * grouped by file type, and on the send button turns each path into an IM message in one
 * conversation, returning the message ids to the caller. The page fragments report picks back
 * through onSelected and onUnselected, which update mFileMap, mSize and mTotalSize and refresh the
 * button text. The click handler walks mFileMap, building image messages through asynchronous
 * callbacks and other files directly, and every finished item advances the shared mIndex. When
 * mIndex reaches mSize, myHandler packs mMsgIds into the result and closes the screen.
 */
package com.eltarix.quitcrack.view.im.other;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.exceptions.JMFileSizeExceedException;
import cn.jpush.im.android.api.model.Conversation;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.ContentPagerAdapter;
import com.eltarix.quitcrack.databinding.ActivitySendFileBinding;
import com.eltarix.quitcrack.fragment.im.AudioFragment;
import com.eltarix.quitcrack.fragment.im.DocumentFragment;
import com.eltarix.quitcrack.fragment.im.ImageFragment;
import com.eltarix.quitcrack.fragment.im.OtherFragment;
import com.eltarix.quitcrack.fragment.im.VideoFragment;
import com.eltarix.quitcrack.interfaces.UpdateSelectedStateListener;
import com.eltarix.quitcrack.model.im.FileType;
import com.eltarix.quitcrack.util.im.BitmapLoader;

import io.base.xmvp.view.base.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each page fragment gets this activity as its controller, so the selection tally for all tabs is
 * held in one place.
 */
public class SendFileActivity extends BaseActivity implements UpdateSelectedStateListener {

    private ActivitySendFileBinding binding;

    private List<String> tabIndicators = new ArrayList<>();
    private DocumentFragment mDocumentFragment;
    private VideoFragment mVideoFragment;
    private ImageFragment mImgFragment;
    private AudioFragment mAudioFragment;
    private OtherFragment mOtherFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    private static final int SEND_FILE = 0x4001;
    /**
     * Selected paths grouped by type. A type's key exists only while its list is non-empty,
     * because onUnselected removes emptied lists.
     */
    private HashMap<FileType, ArrayList<String>> mFileMap = new HashMap<>();
    /**
     * Number of selected paths across all types. It sizes mMsgIds and is the count that ends a
     * send.
     */
    int mSize = 0;
    /**
     * Count of items finished during a send, shared by the image callbacks and the synchronous
     * file loop. It is also the next free slot in mMsgIds, so ids are stored in finishing order
     * rather than selection order.
     */
    AtomicInteger mIndex = new AtomicInteger(0);
    /**
     * Raw byte total of the selection, formatted for display in onSelected and onUnselected.
     */
    private long mTotalSize;
    /**
     * Conversation chosen in initTitle from the intent extras; every message is created in it.
     */
    Conversation mConv;
    /**
     * Filled during a send with a message id, with -1 for an image whose content could not be
     * built, or left at the default 0 where a file raised an exception.
     */
    int[] mMsgIds;

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("文件");
        binding.viewpager.setScroll(true);
        initTitle();
    }

    private void initTitle() {
        tabIndicators.add(getString(R.string.document));
        tabIndicators.add(getString(R.string.jmui_video));
        tabIndicators.add(getString(R.string.album));
        tabIndicators.add(getString(R.string.audio));
        tabIndicators.add(getString(R.string.other));
        mDocumentFragment = new DocumentFragment();
        mVideoFragment = new VideoFragment();
        mImgFragment = new ImageFragment();
        mAudioFragment = new AudioFragment();
        mOtherFragment = new OtherFragment();
        mDocumentFragment.setController(this);
        mVideoFragment.setController(this);
        mImgFragment.setController(this);
        mAudioFragment.setController(this);
        mOtherFragment.setController(this);
        fragmentList.add(mDocumentFragment);
        fragmentList.add(mVideoFragment);
        fragmentList.add(mImgFragment);
        fragmentList.add(mAudioFragment);
        fragmentList.add(mOtherFragment);
        ContentPagerAdapter contentPagerAdapter = new ContentPagerAdapter(getSupportFragmentManager(), fragmentList, tabIndicators);
        binding.viewpager.setAdapter(contentPagerAdapter);
        // A limit of size - 1, here 4, keeps all five pages alive, so each fragment and its
        // selections persist while the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(tabIndicators.size() - 1);
        binding.viewpager.setCurrentItem(0, false);
        ViewCompat.setElevation(binding.tab, 10);
        // Tab titles come from the adapter, which received tabIndicators in the same order as
        // fragmentList.
        binding.tab.setupWithViewPager(binding.viewpager);
        String targetId = getIntent().getStringExtra("targetId");
        String targetAppKey = getIntent().getStringExtra("targetAppKey");
        // A groupId of 0, the default when the extra is absent, selects a single conversation
        // keyed by targetId and targetAppKey. Any other value opens the group conversation.
        long groupId = getIntent().getLongExtra("groupId", 0);
        if (groupId != 0) {
            mConv = JMessageClient.getGroupConversation(groupId);
        } else {
            mConv = JMessageClient.getSingleConversation(targetId, targetAppKey);
        }
    }


    /**
     * The button shows the send label followed by the count in parentheses; for example, size 3
     * gives the label plus "(3)", and size 0 shows the bare label. totalSize is text already
     * formatted by onSelected or onUnselected.
     */
    public void updateSelectedState(int size, String totalSize) {
        String text = size != 0 ? getString(R.string.jmui_send) + "(" + size + ")" : getString(R.string.jmui_send);
        binding.sendFileBtn.setText(text);
        binding.sizeDesc.setText(totalSize);
    }

    /**
     * Created with no Looper argument, so it binds to the thread that builds the activity, and
     * handleMessage runs there. The image callbacks go through it to set the result and finish.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SEND_FILE) {
                Intent intent = new Intent();
                intent.putExtra("msgIDs", mMsgIds);
                // Result code 27 with the "msgIDs" extra hands the id array back to the activity
                // that started this one.
                setResult(27, intent);
                hideProgressDialog();
                finish();
            }
        }
    };

    @Override
    protected void onListener() {
        binding.sendFileBtn.setOnClickListener(v -> {
            showProgressDialog("发送中...");
            Iterator<Map.Entry<FileType, ArrayList<String>>> iterator = mFileMap.entrySet().iterator();
            // Sized from the selection count at click time, with one slot per path.
            mMsgIds = new int[mSize];
            // HashMap iteration has no fixed order, so the order of types within mMsgIds is not
            // defined.
            while (iterator.hasNext()) {
                Map.Entry<FileType, ArrayList<String>> next = iterator.next();
                ArrayList<String> value = next.getValue();
                switch (next.getKey()) {
                    case image:
                        for (String imgPath : value) {
                            // When verifyPictureSize returns true, the image content is built
                            // straight from the file.
                            if (BitmapLoader.verifyPictureSize(imgPath)) {
                                File imageFile = new File(imgPath);
                                ImageContent.createImageContentAsync(imageFile, new ImageContent.CreateImageContentCallback() {
                                    @Override
                                    public void gotResult(int status, String desc, ImageContent content) {
                                        // Status 0 means the content was built: the message is
                                        // created and its id stored in the slot mIndex points to.
                                        // Any other status stores -1, so the slot still counts.
                                        if (status == 0) {
                                            cn.jpush.im.android.api.model.Message msg = mConv.createSendMessage(content);
                                            mMsgIds[mIndex.get()] = msg.getId();
                                        } else {
                                            mMsgIds[mIndex.get()] = -1;
                                        }
                                        // Advancing and testing run for every callback, success or
                                        // not, so whichever callback finishes last triggers
                                        // SEND_FILE.
                                        mIndex.incrementAndGet();
                                        if (mIndex.get() >= mSize) {
                                            myHandler.sendEmptyMessage(SEND_FILE);
                                        }
                                    }
                                });
                            } else {
                                // oversized pictures are scaled down before sending
                                Bitmap bitmap = BitmapLoader.getBitmapFromFile(imgPath, 720, 1280);
                                ImageContent.createImageContentAsync(bitmap, new ImageContent.CreateImageContentCallback() {
                                    @Override
                                    public void gotResult(int status, String desc, ImageContent content) {
                                        // Same bookkeeping as the file-based branch above.
                                        if (status == 0) {
                                            cn.jpush.im.android.api.model.Message msg = mConv.createSendMessage(content);
                                            mMsgIds[mIndex.get()] = msg.getId();
                                        } else {
                                            mMsgIds[mIndex.get()] = -1;
                                        }
                                        mIndex.incrementAndGet();
                                        if (mIndex.get() >= mSize) {
                                            myHandler.sendEmptyMessage(SEND_FILE);
                                        }
                                    }
                                });
                            }
                        }
                        break;
                    default:
                        for (String path : value) {
                            File file = new File(path);
                            // Only paths whose last '/' comes after the first character are
                            // handled. For example, "/sdcard/doc/a.pdf" gives the name "a.pdf".
                            int index = path.lastIndexOf('/');
                            if (index > 0) {
                                String name = path.substring(index + 1);
                                try {
                                    // The extension is the text after the last '.', so "a.pdf"
                                    // gives "pdf". With no '.', lastIndexOf returns -1 and the
                                    // whole path is used.
                                    String type = path.substring(path.lastIndexOf(".") + 1, path.length());
                                    FileContent fileContent = new FileContent(file, name);
                                    fileContent.setStringExtra("fileType", type);// 自定义字段, 记录文件扩展名
                                    // The file length in bytes is attached as a number extra
                                    // beside the extension.
                                    fileContent.setNumberExtra("fileSize", file.length());
                                    cn.jpush.im.android.api.model.Message msg = mConv.createSendMessage(fileContent);
                                    // The bound check keeps the write inside mMsgIds, which has
                                    // mSize slots.
                                    if (mIndex.get() < mSize) {
                                        mMsgIds[mIndex.get()] = msg.getId();
                                        mIndex.incrementAndGet();
                                        if (mIndex.get() >= mSize) {
                                            myHandler.sendEmptyMessage(SEND_FILE);
                                        }
                                    }
                                } catch (FileNotFoundException fnfE) {
                                    // A missing file still advances mIndex, so the count can reach
                                    // mSize and the screen can close.
                                    hideProgressDialog();
                                    showShortToast(R.string.jmui_file_not_found_toast);
                                    if (mIndex.incrementAndGet() >= mSize) {
                                        myHandler.sendEmptyMessage(SEND_FILE);
                                    }
                                    fnfE.printStackTrace();
                                } catch (JMFileSizeExceedException jfseE) {
                                    // An oversized file advances mIndex the same way.
                                    hideProgressDialog();
                                    showShortToast(R.string.file_size_over_limit_hint);
                                    if (mIndex.incrementAndGet() >= mSize) {
                                        myHandler.sendEmptyMessage(SEND_FILE);
                                    }
                                    jfseE.printStackTrace();
                                }
                            }
                        }
                }
            }
        });
    }


    @Override
    public void onSelected(String path, long size, FileType type) {
        // The count rises for every pick, so a repeated path is added again along with its size.
        mSize++;
        //添加
        if (mFileMap.containsKey(type)) {
            mFileMap.get(type).add(path);
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(path);
            mFileMap.put(type, list);
        }
        mTotalSize += size;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        String unitSize;
        // Thresholds are checked from the largest down: 3,145,728 bytes gives 3M and 1,572,864
        // gives 1.5M. The K branch divides as long before converting, so 1536 bytes gives 1K
        // rather than 1.5K. A total of 1024 bytes or fewer shows in B.
        if (mTotalSize > 1024 * 1024) {
            unitSize = nf.format(mTotalSize / (1024.0 * 1024)) + "M";
        } else if (mTotalSize > 1024) {
            unitSize = nf.format((double) (mTotalSize / 1024)) + "K";
        } else {
            unitSize = nf.format(mTotalSize) + "B";
        }
        updateSelectedState(mSize, unitSize);
    }

    @Override
    public void onUnselected(String path, long size, FileType type) {
        // Nothing changes while no item is selected. This keeps mSize and mTotalSize from going
        // below zero.
        if (mSize > 0) {
            mSize--;
            //删除
            mFileMap.get(type).remove(path);
            // The emptied list is removed, so the send loop meets only types that still have
            // paths.
            if (mFileMap.get(type).size() == 0) {
                mFileMap.remove(type);
            }
            // The reduced total is formatted with the same thresholds as in onSelected.
            mTotalSize -= size;
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            String unitSize;
            if (mTotalSize > 1024 * 1024) {
                unitSize = nf.format(mTotalSize / (1024.0 * 1024)) + "M";
            } else if (mTotalSize > 1024) {
                unitSize = nf.format((double) (mTotalSize / 1024)) + "K";
            } else {
                unitSize = nf.format(mTotalSize) + "B";
            }
            updateSelectedState(mSize, unitSize);
        }
    }

    /**
     * Current number of selected paths, the same count shown on the button.
     */
    public int getPathListSize() {
        return mSize;
    }

    /**
     * Raw byte total of the selection, unformatted.
     */
    public long getTotalSize() {
        return mTotalSize;
    }

    @Override
    protected int getContentId() {
        // Layout inflated through data binding in onInitView.
        return R.layout.activity_send_file;
    }

}
