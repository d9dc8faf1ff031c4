package com.eltarix.quitcrack.fragment.im;

import androidx.fragment.app.Fragment;

/**
 * 消息标签：会话列表
 */
public class CommunicationFragment extends Fragment {
}
