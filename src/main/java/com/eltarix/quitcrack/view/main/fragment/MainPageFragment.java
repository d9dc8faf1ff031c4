package com.eltarix.quitcrack.view.main.fragment;

import androidx.fragment.app.Fragment;

/**
 * 首页标签：通知、警告和新闻
 */
public class MainPageFragment extends Fragment {
}
