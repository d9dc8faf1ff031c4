/*
 * Displays one image from a URL: getInstance stores the URL in the fragment's arguments, and
 * onCreateView builds an ImageView in code and passes that URL to BGAImage to load.
 */
package com.eltarix.quitcrack.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

/**
 * 显示一张网络图片
 */
public class ImageFragment extends Fragment {
    private static final String IMAGE_URL = "imageUrl";

    public static ImageFragment getInstance(String imageUrl) {
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IMAGE_URL, imageUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        // Needs the arguments set by getInstance; a fragment created any other way has no
        // arguments, so getArguments() returns null here and the call throws.
        BGAImage.display(imageView, getArguments().getString(IMAGE_URL), 1080);
        return imageView;
    }
}
