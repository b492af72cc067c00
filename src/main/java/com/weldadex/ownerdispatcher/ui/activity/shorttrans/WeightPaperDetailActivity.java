/*
 * Shows the weighing-slip details of a short-transport waybill, read-only, from lists passed in
 * through the route. All work happens in initView. The paper list is filled from
 * waybillShortTransportVos, and photoType picks one of two row layouts. With photoType 0, each row
 * shows only amounts and times, and the loading and unloading photos go into two separate lists
 * under the single-photo sections, which are made visible. Any other value hides those sections
 * and shows both photos inside each row. Tapping a photo with a non-empty path opens it in a
 * popup. Nothing is bound when waybillShortTransportVos is null.
 */
package com.weldadex.ownerdispatcher.ui.activity.shorttrans;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.ScreenUtils;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/logiso_app/WeightPaperDetailActivity")
public class WeightPaperDetailActivity extends MBaseActivity {
    @BindView(R.id.rcViewPaper)
    EmptyRecyclerView rcViewPaper;
    @BindView(R.id.rcViewLoading)
    EmptyRecyclerView rcViewLoading;
    @BindView(R.id.rcViewUnload)
    EmptyRecyclerView rcViewUnload;
    @BindView(R.id.rlSingleLoad)
    RelativeLayout rlSingleLoad;
    @BindView(R.id.rlSingleUpload)
    RelativeLayout rlSingleUpload;
    /**
     * Each adapter renders its matching ItemList. Items are added to a list only after its adapter
     * is attached, so each section calls notifyDataSetChanged once it is filled.
     */
    private MultiItemAdapter paperAdapter, loadingAdapter, unloadAdapter;
    private ItemList paperItems = new ItemList();
    private ItemList loadingItems = new ItemList();
    private ItemList unloadItems = new ItemList();
    /**
     * Rows of the paper list. When this is null, initView leaves every list empty, and the
     * single-photo sections keep the visibility set in the layout.
     */
    @Autowired(name = "waybillShortTransportVos")
    ArrayList<WayBillListDetailVo.WlWaybillShortTransportVosBean> waybillShortTransportVos;
    /**
     * Source for rcViewLoading, used only when photoType is 0.
     */
    @Autowired(name = "loadingPhotos")
    ArrayList<WayBillListDetailVo.LoadingPhotosBean> loadingPhotos;
    /**
     * Source for rcViewUnload, used only when photoType is 0.
     */
    @Autowired(name = "unloadPhotos")
    ArrayList<WayBillListDetailVo.UnloadPhotosBean> unloadPhotos;
    /**
     * 0 selects rows without photos plus separate photo lists; any other value puts the loading
     * and unloading photos inside each row.
     */
    @Autowired(name = "shortTransportPhotoType")
    int photoType;
    /**
     * Unit passed to GoodsFormatter together with each non-null loading or unloading amount.
     */
    @Autowired(name = "goodsUnit")
    String goodsUnit;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_weight_paper_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        setTitle(R.string.waybill_weight_paper_detail);
        // canScrollVertically returns false, so the paper list never scrolls vertically by itself.
        LinearLayoutManager managerPaper = new LinearLayoutManager(App.a) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcViewPaper.setLayoutManager(managerPaper);
        paperAdapter = new MultiItemAdapter(activity, paperItems);
        rcViewPaper.setAdapter(paperAdapter);
        // Without rows, paperAdapter stays empty, and the two photo lists never get a layout
        // manager or an adapter.
        if (null != waybillShortTransportVos) {
            if (photoType == 0) {
                rlSingleLoad.setVisibility(View.VISIBLE);
                rlSingleUpload.setVisibility(View.VISIBLE);
                // Every element of waybillShortTransportVos becomes one row of the layout without
                // photos.
                paperItems.addItems(R.layout.logiso_item_weight_paper_without_pic, waybillShortTransportVos).addOnBind(R.layout.logiso_item_weight_paper_without_pic, new OnBindListener() {
                    @Override
                    public void onBindChildViewData(ItemHolder holder, Object o, int position, List<Object> appendList) {
                        // The bean is read by position instead of casting o. This lines up only
                        // because paperItems receives this one list, so adding other items ahead
                        // of it would shift the indexes.
                        WayBillListDetailVo.WlWaybillShortTransportVosBean bean = waybillShortTransportVos.get(position);
                        // A null amount shows the label followed by the placeholder string instead
                        // of a formatted amount; the unloading amount below follows the same rule.
                        if (bean.getLoadingAmount() != null) {
                            holder.setText(R.id.tvLoadAmount, getResources().getString(R.string.waybill_list_loading_amount) + GoodsFormatter.getGoodsWithUnit(bean.getLoadingAmount(), goodsUnit));
                        } else {
                            holder.setText(R.id.tvLoadAmount, getResources().getString(R.string.waybill_list_loading_amount) + App.a.getString(R.string.placeholder));
                        }
                        if (bean.getUnloadAmount() != null) {
                            holder.setText(R.id.tvUpLoadAmount, getResources().getString(R.string.waybill_list_upload_amount) + GoodsFormatter.getGoodsWithUnit(bean.getUnloadAmount(), goodsUnit));
                        } else {
                            holder.setText(R.id.tvUpLoadAmount, getResources().getString(R.string.waybill_list_upload_amount) + App.a.getString(R.string.placeholder));
                        }
                        holder.setText(R.id.tvLoadTime, bean.getLoadingTime());
                        holder.setText(R.id.tvUpLoadTime, bean.getUnloadTime());
                        // Row numbers are 1-based, so position 0 shows "1". The ID comes from the
                        // OCR library's R class, not this app's.
                        holder.setText(com.baidu.ocr.ui.R.id.tvNum, String.valueOf(position + 1));
                        // The modify-amount control is hidden, so rows only display data.
                        holder.getChildView(R.id.tvModifyAmount).setVisibility(View.GONE);
                    }
                });
                LinearLayoutManager managerLoading = new LinearLayoutManager(App.a) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rcViewLoading.setLayoutManager(managerLoading);
                loadingAdapter = new MultiItemAdapter(activity, loadingItems);
                rcViewLoading.setAdapter(loadingAdapter);
                // Each loading photo gets its own row of logiso_item_weight_pic.
                loadingItems.addItems(R.layout.logiso_item_weight_pic, loadingPhotos).addOnBind(R.layout.logiso_item_weight_pic, new OnBindListener() {
                    @Override
                    public void onBindChildViewData(ItemHolder holder, Object o, int position, List<Object> appendList) {
                        // Here o is cast directly; it is the element of loadingPhotos for this
                        // row.
                        WayBillListDetailVo.LoadingPhotosBean loadingPhoto = (WayBillListDetailVo.LoadingPhotosBean) o;
                        View photoView = holder.getChildView(R.id.ivLoadWeight);
                        // The image height keeps a 69:43 width-to-height ratio over the window
                        // width minus 30dp. For example, with a 1080px window and 30dp = 90px: 43
                        // × 990 / 69 ≈ 616.96, truncated to 616px.
                        double widthTemp = ScreenUtils.getWindowWidth(activity);
                        double paddingTemp = ScreenUtils.dp2px(30.0F);
                        ViewGroup.LayoutParams layoutParams = photoView.getLayoutParams();
                        layoutParams.height = (int) (43.0 * (widthTemp - paddingTemp) / 69.0);
                        photoView.setLayoutParams(layoutParams);
                        // load_default is shown until, or instead of, the loaded photo.
                        GlideUtils.load(loadingPhoto.getPath(), (ImageView) holder.getChildView(R.id.ivLoadWeight), R.mipmap.load_default);
                        // The click listener is set again on every bind, so a recycled view always
                        // opens the photo of its current row.
                        holder.getChildView(R.id.ivLoadWeight).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A null or empty path ignores the tap, so no popup opens for a
                                // missing photo.
                                if (!TextUtils.isEmpty(loadingPhoto.getPath())) {
                                    PopupHelper helper = new PopupHelper();
                                    helper.showPhotoPop(activity, loadingPhoto.getPath());
                                }
                            }
                        });
                    }
                });
                loadingAdapter.notifyDataSetChanged();
                // Unlike the two managers above, this one keeps the default vertical scrolling.
                LinearLayoutManager managerUnload = new LinearLayoutManager(App.a);
                rcViewUnload.setLayoutManager(managerUnload);
                unloadAdapter = new MultiItemAdapter(activity, unloadItems);
                rcViewUnload.setAdapter(unloadAdapter);
                // Uses the same item layout and view IDs as the loading list; only the placeholder
                // image, upload_default, differs.
                unloadItems.addItems(R.layout.logiso_item_weight_pic, unloadPhotos).addOnBind(R.layout.logiso_item_weight_pic, new OnBindListener() {
                    @Override
                    public void onBindChildViewData(ItemHolder holder, Object o, int position, List<Object> appendList) {
                        WayBillListDetailVo.UnloadPhotosBean unloadPhoto = (WayBillListDetailVo.UnloadPhotosBean) o;
                        View photoView = holder.getChildView(R.id.ivLoadWeight);
                        double widthTemp = ScreenUtils.getWindowWidth(activity);
                        double paddingTemp = ScreenUtils.dp2px(30.0F);
                        ViewGroup.LayoutParams layoutParams = photoView.getLayoutParams();
                        // Same 69:43 height formula as the loading photos.
                        layoutParams.height = (int) (43.0 * (widthTemp - paddingTemp) / 69.0);
                        photoView.setLayoutParams(layoutParams);
                        GlideUtils.load(unloadPhoto.getPath(), (ImageView) holder.getChildView(R.id.ivLoadWeight), R.mipmap.upload_default);
                        holder.getChildView(R.id.ivLoadWeight).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(unloadPhoto.getPath())) {
                                    PopupHelper helper = new PopupHelper();
                                    helper.showPhotoPop(activity, unloadPhoto.getPath());
                                }
                            }
                        });
                    }
                });
                unloadAdapter.notifyDataSetChanged();
            } else {
                // Photos appear inside each paper row in this branch, so the separate single-photo
                // sections are hidden.
                rlSingleLoad.setVisibility(View.GONE);
                rlSingleUpload.setVisibility(View.GONE);
                // Rows use the layout with photos, which holds both a loading and an unloading
                // image per entry.
                paperItems.addItems(R.layout.logiso_item_weight_paper_with_pic, waybillShortTransportVos).addOnBind(R.layout.logiso_item_weight_paper_with_pic, new OnBindListener() {
                    @Override
                    public void onBindChildViewData(ItemHolder holder, Object o, int position, List<Object> appendList) {
                        WayBillListDetailVo.WlWaybillShortTransportVosBean bean = waybillShortTransportVos.get(position);
                        // Both photos come from the bean's own path fields, each with its own
                        // placeholder and its own tap-to-enlarge check.
                        GlideUtils.load(bean.getLoadingPhoto(), (ImageView) holder.getChildView(R.id.ivLoadWeight), R.mipmap.load_default);
                        holder.getChildView(R.id.ivLoadWeight).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(bean.getLoadingPhoto())) {
                                    PopupHelper helper = new PopupHelper();
                                    helper.showPhotoPop(activity, bean.getLoadingPhoto());
                                }
                            }
                        });
                        GlideUtils.load(bean.getUnloadPhoto(), (ImageView) holder.getChildView(R.id.ivUpLoadWeight), R.mipmap.upload_default);
                        holder.getChildView(R.id.ivUpLoadWeight).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(bean.getUnloadPhoto())) {
                                    PopupHelper helper = new PopupHelper();
                                    helper.showPhotoPop(activity, bean.getUnloadPhoto());
                                }
                            }
                        });
                        if (bean.getLoadingAmount() != null) {
                            holder.setText(R.id.tvLoadAmount, getResources().getString(R.string.waybill_list_loading_amount) + GoodsFormatter.getGoodsWithUnit(bean.getLoadingAmount(), goodsUnit));
                        } else {
                            holder.setText(R.id.tvLoadAmount, getResources().getString(R.string.waybill_list_loading_amount) + App.a.getString(R.string.placeholder));
                        }
                        if (bean.getUnloadAmount() != null) {
                            holder.setText(R.id.tvUpLoadAmount, getResources().getString(R.string.waybill_list_upload_amount) + GoodsFormatter.getGoodsWithUnit(bean.getUnloadAmount(), goodsUnit));
                        } else {
                            holder.setText(R.id.tvUpLoadAmount, getResources().getString(R.string.waybill_list_upload_amount) + App.a.getString(R.string.placeholder));
                        }
                        holder.setText(R.id.tvLoadTime, bean.getLoadingTime());
                        holder.setText(R.id.tvUpLoadTime, bean.getUnloadTime());
                        holder.setText(com.baidu.ocr.ui.R.id.tvNum, String.valueOf(position + 1));
                        // The delete icons and the modify-amount control are hidden, so this
                        // layout also only displays data.
                        holder.getChildView(R.id.ivDelLoad).setVisibility(View.GONE);
                        holder.getChildView(R.id.ivDelUpload).setVisibility(View.GONE);
                        holder.getChildView(R.id.tvModifyAmount).setVisibility(View.GONE);
                    }
                });
            }
            // Refreshes the paper list after whichever branch filled paperItems.
            paperAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty: every value this screen shows comes from the route extras and is bound in
     * initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
