/*
 * Lists files of one kind from the device's MediaStore so the user can pick some to send. The
 * constructor fixes the content URI, the selection and the icon. onInitView sets up the
 * RecyclerView and starts getOthers, which queries on a worker thread, fills mOthers and posts
 * SCAN_OK or SCAN_ERROR to MyHandler. The handler runs on the looper of the thread that built the
 * fragment; it hides the progress dialog and then either binds a SendFileCommonAdapter or shows a
 * toast. setController must be called before the scan finishes, since the adapter and the count
 * and size getters all use mController.
 */
package com.eltarix.quitcrack.fragment.im;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.im.SendFileCommonAdapter;
import com.eltarix.quitcrack.model.im.FileItem;
import com.eltarix.quitcrack.model.im.FileType;
import com.eltarix.quitcrack.util.FileUtil;
import com.eltarix.quitcrack.view.im.other.SendFileActivity;

import io.base.xmvp.view.base.BaseFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择其他文件Fragment
 */

public class OtherFragment extends BaseFragment {
    /**
     * Message codes from the worker thread to MyHandler; only these two values are handled.
     */
    private static final int SCAN_OK = 1;
    private static final int SCAN_ERROR = 0;
    private RecyclerView recyclerView;
    /**
     * Filled by the worker thread, then passed as-is to the adapter in the SCAN_OK branch.
     */
    private List<FileItem> mOthers = new ArrayList<>();
    private SendFileCommonAdapter mAdapter;
    private SendFileActivity mController;
    /**
     * Handler() with no Looper argument binds to the looper of the constructing thread, so
     * handleMessage runs there rather than on the scanning thread.
     */
    private final MyHandler myHandler = new MyHandler(this);
    private final FileType mType;
    private final int mIcon;
    private final Uri mUri;
    private final String mSelection;
    private final String[] mSelectionArgs;

    public OtherFragment() {
        // The default page matches three MIME types, zip, Android package and rar archives, joined
        // with "or"; each ? takes the array entry at the same position.
        this(FileType.other, R.mipmap.jmui_other, MediaStore.Files.getContentUri("external"),
                MediaStore.Files.FileColumns.MIME_TYPE + "= ? or "
                        + MediaStore.Files.FileColumns.MIME_TYPE + "= ? or "
                        + MediaStore.Files.FileColumns.MIME_TYPE + "= ? ",
                new String[]{"application/zip", "application/vnd.android.package-archive", "application/x-rar-compressed"});
    }

    /**
     * 文档、视频、图片、音频页：本页的文件类型、图标和 MediaStore 查询
     */
    protected OtherFragment(FileType type, int icon, Uri uri, String selection, String[] selectionArgs) {
        mType = type;
        mIcon = icon;
        mUri = uri;
        mSelection = selection;
        mSelectionArgs = selectionArgs;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_common_recycler_view_no_title;
    }

    protected void onInitView() {
        // recyclerView must be assigned before getOthers runs, because the SCAN_OK branch sets its
        // adapter.
        recyclerView = getRootView().findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        getOthers();
    }

    @Override
    protected void onListener() {

    }

    /**
     * 扫描手机中的其他文件
     * 得到相对应的文件路径
     */
    private void getOthers() {
        // Shown here and hidden in both handler branches, so it closes on success and on failure.
        showProgressDialog("加载中...");
        final ContentResolver contentResolver = getContext().getContentResolver();
        new Thread(new Runnable() {
            @Override
            public void run() {

                String[] projection = {MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Files.FileColumns.DATE_MODIFIED};
                // Sorted by DATE_MODIFIED descending, so the newest files come first; a null
                // cursor means the query could not run and leads to SCAN_ERROR.
                Cursor mCursor = contentResolver.query(mUri, projection, mSelection, mSelectionArgs,
                        MediaStore.Files.FileColumns.DATE_MODIFIED + " desc");
                if (mCursor != null) {
                    while (mCursor.moveToNext()) {
                        // All four columns are read as strings, so size and modification time
                        // reach FileItem unparsed.
                        String title = mCursor.getString(mCursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE));// 文件名
                        String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));// 文件路径
                        String size = mCursor.getString(mCursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));// 文件大小
                        String data = mCursor.getString(mCursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)); // 文件最后修改日期

                        //验证文件是否存在
                        if (FileUtil.scannerFile(path)) {
                            // Only rows whose path FileUtil.scannerFile accepts become items; the
                            // other rows are skipped without notice.
                            FileItem item = new FileItem(path, title, size, data);
                            mOthers.add(item);
                        }
                    }
                    mCursor.close();
                    // Sent even when no row matched, so an empty result gives an empty list rather
                    // than the error toast.
                    myHandler.sendEmptyMessage(SCAN_OK);
                } else {
                    myHandler.sendEmptyMessage(SCAN_ERROR);
                }
            }
        }).start();

    }

    public void setController(SendFileActivity controller) {
        this.mController = controller;
    }

    /**
     * Both totals come from the activity, so setController must run first or these calls throw
     * NullPointerException.
     */
    public int getTotalCount() {
        return mController.getPathListSize();
    }

    public long getTotalSize() {
        return mController.getTotalSize();
    }

    private class MyHandler extends Handler {
        private final WeakReference<OtherFragment> mFragment;

        public MyHandler(OtherFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OtherFragment fragment = mFragment.get();
            // If the weak reference has been cleared, the message is dropped and neither the
            // dialog nor the list is touched.
            if (fragment != null) {
                switch (msg.what) {
                    case SCAN_OK:
                        //关闭进度条
                        hideProgressDialog();
                        //加载本地列表
                        mAdapter = new SendFileCommonAdapter(mType, mController, mIcon);
                        // The adapter gets the same list object the worker filled, after that
                        // thread has finished adding to it.
                        mAdapter.setNewData(mOthers);
                        recyclerView.setAdapter(mAdapter);
                        mAdapter.setUpdateListener(fragment.mController);
                        break;

                    case SCAN_ERROR:
                        hideProgressDialog();
                        // Reached only when the MediaStore query returned no cursor.
                        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.sdcard_not_prepare_toast), Toast.LENGTH_SHORT).show();
                        break;

                }
            }
        }
    }


}
