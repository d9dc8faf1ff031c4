package com.eltarix.quitcrack.view.im.other;

import android.widget.MediaController;
import android.widget.VideoView;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.im.FileItem;

import io.base.xmvp.view.base.BaseActivity;

/**
 * 播放选中的视频
 */
public class PlayVideoActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void onInitView() {
        FileItem item = (FileItem) getIntent().getSerializableExtra("videoPath");
        setActivityTitle(item.getFileName());
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(item.getFilePath());
        videoView.start();
    }

    @Override
    protected void onListener() {
    }
}
