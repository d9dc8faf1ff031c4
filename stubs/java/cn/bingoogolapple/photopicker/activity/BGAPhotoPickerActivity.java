// Stand-in for BGA photopicker's BGAPhotoPickerActivity (not served): choose up to a count of the image files of a folder, each shown when tapped.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class BGAPhotoPickerActivity extends Activity {

    static final String EXTRA_DIR = "EXTRA_DIR";
    static final String EXTRA_MAX = "EXTRA_MAX";
    static final String EXTRA_SELECTED = "EXTRA_SELECTED";
    static final String EXTRA_PHOTOS = "EXTRA_PHOTOS";
    static final String EXTRA_POSITION = "EXTRA_POSITION";

    private final ArrayList<String> mSelected = new ArrayList<>();
    private ArrayList<String> mPhotos;
    private int mMax;
    private ListView mList;
    private ImageView mPhotoView;

    /** Picks from the image files in {@code takePhotoDir}; taking a photo with the camera is not rebuilt. */
    public static Intent newIntent(Context context, File takePhotoDir, int maxChooseCount,
                                   ArrayList<String> selectedPhotos, boolean pauseOnScroll) {
        // pauseOnScroll is ignored here, while the library uses it to pause image loading during
        // scrolls; takePhotoDir is also read without a null check, whereas the library takes null
        // there to mean the picker offers no camera.
        return new Intent(context, BGAPhotoPickerActivity.class)
                .putExtra(EXTRA_DIR, takePhotoDir.getPath())
                .putExtra(EXTRA_MAX, maxChooseCount)
                .putStringArrayListExtra(EXTRA_SELECTED, selectedPhotos);
    }

    public static ArrayList<String> getSelectedImages(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mMax = intent.getIntExtra(EXTRA_MAX, 0);
        if (intent.getStringArrayListExtra(EXTRA_SELECTED) != null) {
            mSelected.addAll(intent.getStringArrayListExtra(EXTRA_SELECTED));
        }
        mPhotos = intent.hasExtra(EXTRA_PHOTOS) ? intent.getStringArrayListExtra(EXTRA_PHOTOS)
                : imagesIn(new File(intent.getStringExtra(EXTRA_DIR)));
        ArrayList<String> names = new ArrayList<>();
        for (String photo : mPhotos) {
            names.add(new File(photo).getName());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mPhotoView = new ImageView(this);
        root.addView(mPhotoView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mList = new ListView(this);
        root.addView(mList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (mMax > 0) {
            mList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
            for (int i = 0; i < mPhotos.size(); i++) {
                mList.setItemChecked(i, mSelected.contains(mPhotos.get(i)));
            }
            Button done = new Button(this);
            done.setText("确定");
            done.setOnClickListener(v -> {
                setResult(RESULT_OK, result());
                finish();
            });
            root.addView(done);
        } else {
            mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        }
        mList.setOnItemClickListener((parent, view, position, id) -> onClickPhoto(position));
        setContentView(root);
        int position = intent.getIntExtra(EXTRA_POSITION, 0);
        if (position < mPhotos.size()) {
            showPhoto(position);
        }
    }

    private void onClickPhoto(int position) {
        showPhoto(position);
        String photo = mPhotos.get(position);
        if (mMax == 0) {
            return;
        }
        if (!mList.isItemChecked(position)) {
            mSelected.remove(photo);
        } else if (mSelected.size() < mMax) {
            mSelected.add(photo);
        } else {
            mList.setItemChecked(position, false);
            Toast.makeText(this, "最多只能选择" + mMax + "张图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void showPhoto(int position) {
        BGAImage.display(mPhotoView, mPhotos.get(position), getResources().getDisplayMetrics().widthPixels);
    }

    /** Going back hands on the selection too, without RESULT_OK. */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, result());
        super.onBackPressed();
    }

    private Intent result() {
        return new Intent().putStringArrayListExtra(EXTRA_SELECTED, mSelected);
    }

    /** The image files of the folder, newest first. */
    private static ArrayList<String> imagesIn(File dir) {
        ArrayList<String> photos = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase().matches(".+\\.(jpe?g|png|webp|gif|bmp)")) {
                    photos.add(file.getPath());
                }
            }
        }
        return photos;
    }
}
