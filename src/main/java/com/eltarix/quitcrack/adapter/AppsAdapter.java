package com.eltarix.quitcrack.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.im.AppBean;
import com.eltarix.quitcrack.util.im.ImageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AppsAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;

    private ArrayList<AppBean> mDdata = new ArrayList<AppBean>();

    public AppsAdapter(Context context, ArrayList<AppBean> list) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        if (list != null) {
            mDdata = list;
        }
    }

    @Override
    public int getCount() {
        return mDdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mDdata.get(position);
    }

    @Override
    public long getItemId(int postion) {
        return postion;
    }

    @Override
    public View getView(int postion, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_app, null);
            holder.iv_icon = convertView.findViewById(R.id.iv_icon);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AppBean appBean = mDdata.get(postion);
        if (appBean != null) {
            holder.iv_icon.setImageResource(appBean.getIcon());
            holder.tv_name.setText(appBean.getFuncName());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
            if (appBean.getFuncName().equals("图片")) {
                EventBus.getDefault().post(
                        new ImageEvent(1));
            } else if (appBean.getFuncName().equals("拍摄")) {
                EventBus.getDefault().post(
                        new ImageEvent(2));
            } else if (appBean.getFuncName().equals("位置")) {
                EventBus.getDefault().post(
                        new ImageEvent(3));
            } else if (appBean.getFuncName().equals("文件")) {
                EventBus.getDefault().post(
                        new ImageEvent(4));
            } else if (appBean.getFuncName().equals("视频")) {
                EventBus.getDefault().post(
                        new ImageEvent(5));
            } else if (appBean.getFuncName().equals("语音")) {
                EventBus.getDefault().post(
                        new ImageEvent(6));
            }
                }
            });
        }

        return convertView;
    }


    class ViewHolder {
        public ImageView iv_icon;
        public TextView tv_name;
    }
}
