/*
 * Shows one news article as rich text, either from a NewsBean passed in the intent or by fetching
 * it by ID through the presenter. Both paths end in initData, which fills the title and publish
 * time, rewrites server-relative paths in the body to absolute URLs and renders the result with
 * RichText.
 */
package com.eltarix.quitcrack.view.main.news;

import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.contract.NewsContract;
import com.eltarix.quitcrack.databinding.ActivityNewsDetailBinding;
import com.eltarix.quitcrack.presenter.NewsPresenter;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.main.bean.NewsBean;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.XBaseActivity;

import java.io.File;

public class NewsDetailActivity extends XBaseActivity<NewsPresenter> implements NewsContract.View {

    private ActivityNewsDetailBinding binding;

    @Override
    protected int getContentId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("内容详情");
        // With send_flag set the caller supplies the whole bean under send_message; otherwise only
        // send_ID is passed and the article arrives later through getSuccess or getFail, each of
        // which closes this progress dialog.
        if (getIntent().getExtras().getBoolean("send_flag")) {
            initData((NewsBean) getIntent().getSerializableExtra("send_message"));
        } else {
            showProgressDialog("加载中...");
            presenter.getNewsMessageByID(getIntent().getExtras().getString("send_ID"));
        }
    }

    @Override
    protected void onListener() {

    }

    private void initData(NewsBean bean) {
        // A null bean, e.g. from a missing extra, ends with a toast and leaves the screen empty.
        if (bean == null) {
            showShortToast("获取数据失败");
            return;
        }
        binding.activityTitle.setText(bean.getNewstitle());
        binding.publishTime.setText(bean.getReleasetime());
        Log.d("地址", bean.getNewscontents());
        String content;
        // Only one prefix is rewritten: if /ServiceCenter626 occurs, every occurrence becomes
        // ConstantUrl.URL and /626img is left alone; otherwise every /626img is replaced, so
        // /626img/a.jpg becomes ConstantUrl.URL followed by /a.jpg.
        if (bean.getNewscontents().contains("/ServiceCenter626")) {
            content = bean.getNewscontents().replace("/ServiceCenter626", ConstantUrl.URL);
        } else {
            content = bean.getNewscontents().replace("/626img", ConstantUrl.URL);
        }
        File file = new File(Constant.CACHE_PATH);
        // The cache directory is set before RichText.from so it is in place when this article's
        // images are loaded.
        RichText.initCacheDir(file);
        RichText.from(content)
                .cache(2)
                .imageGetter(new DefaultImageGetter())
                .into(binding.tvContent);
        binding.tvContent.setMovementMethod(null);
    }

    @Override
    public void getSuccess(String message) {
        hideProgressDialog();
        // The reply is parsed as JSON into a NewsBean and goes through the same initData path as
        // an intent-supplied bean.
        NewsBean newsBean = JsonUtil.fromJson(message, NewsBean.class);
        initData(newsBean);
    }

    @Override
    public void getFail(int msg) {
        hideProgressDialog();
        showShortToast(msg);
    }
}
