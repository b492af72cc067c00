/*
 * Full-screen image viewer. A list of picture URLs arrives through the "photos" route extra, and a
 * ViewPager shows one zoomable PhotoView page per URL, loading each image only when its page is
 * created. Tapping the back view closes the screen.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.chrisbanes.photoview.PhotoView;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;

@Route(path = "/logiso_app/ImageShowActivity")
public class ImageShowActivity extends MBaseActivity {
    /**
     * Filled by the matching Autowired injector from the "photos" extra; it may be null when the
     * caller passed nothing.
     */
    @Autowired(name = "photos")
    ArrayList<String> photos;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void initPresenter() {

    }

    @OnClick(R.id.tvBack)
    public void onBackClick(View v){
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewPager.setAdapter(new PhotoPagerAdapter());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_image_show;
    }

    class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A null list yields an empty pager rather than a failure in the calls below.
            return photos != null ? photos.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent so that the page can be added to the pager container by
            // hand further down.
            View view = View.inflate(activity, R.layout.logiso_activity_photo_view, null);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.photoView);
            GlideUtils.load(photos.get(position), photoView, R.mipmap.transparent);
            container.addView(view);
            // The page view itself is returned as the key object, which is why isViewFromObject
            // compares by identity and destroyItem can cast the object back to a View.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
}
