/*
 * initView asks WayBillDetailPresenter for the waybill, and getWayBillDetailSuccess renders the
 * reply, handing each leg row's binding to the presenter. A photo pick goes through uploadPic,
 * which stores the target preview, leg and type in fields and then opens the camera or album.
 * onActivityResult passes the chosen file to the presenter, and uploadPicSuccess either writes the
 * returned path into that leg or appends a tile. Time fields follow the same round trip through
 * timeView and the calendar screen. Saving sends the edited legs, plus both photo lists in
 * photo-list mode; on success the screen broadcasts a reload and returns the parameters.
 */
package com.weldadex.ownerdispatcher.ui.activity.shorttrans;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.event.TypedMessageEvent;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.WayBillDetailPresenter;
import com.weldadex.ownerdispatcher.utils.CustomDialog;
import com.weldadex.ownerdispatcher.utils.GlideEngine;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.weldadex.ownerdispatcher.view.WayBillEditView;
import com.valsavan.base.ActivityTracker;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.DateUtils;
import com.valsavan.base.utils.FileUtils;
import com.valsavan.base.utils.ScreenUtils;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.ProgressImageView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Edits the loading and unloading of a short-haul waybill: amounts and times per leg, and the
 * weight-paper photos, either per leg or, for shortTransportPhotoType 0, as two photo lists whose
 * first tile adds a photo. waitUpload (waybill status 1) lets the last leg go without unloading.
 */
@Route(path = "/logiso_app/ShortTransModifyWaybillActivity")
public class ShortTransModifyWaybillActivity extends MBaseActivity<WayBillDetailPresenter> implements WayBillEditView {

    @Autowired(name = "waybillId")
    String waybillId;
    @Autowired(name = "waitUpload")
    boolean waitUpload;

    @BindView(R.id.rcViewPaper)
    EmptyRecyclerView rcViewPaper;
    @BindView(R.id.llPhotos)
    LinearLayout llPhotos;
    @BindView(R.id.rcViewLoadPhotos)
    EmptyRecyclerView rcViewLoadPhotos;
    @BindView(R.id.rcViewUnLoadPhotos)
    EmptyRecyclerView rcViewUnLoadPhotos;

    /**
     * Null until the detail arrives, and save does nothing before then. The row binders and
     * uploadPicSuccess read and edit its leg list in place.
     */
    private WayBillListDetailVo detail;
    /**
     * One entry per leg. The two photo lists hold path strings, and the first entry of each is the
     * empty add tile.
     */
    private final ItemList paperItems = new ItemList();
    private final ItemList loadPhotoItems = new ItemList();
    private final ItemList unLoadPhotoItems = new ItemList();
    private MultiItemAdapter paperAdapter, loadPhotoAdapter, unLoadPhotoAdapter;

    /**
     * The upload being chosen: its preview, the leg (-1 for the photo lists) and 0 loading / 1
     * unloading.
     */
    private ProgressImageView uploadImage;
    private int uploadPosition;
    private int uploadType;
    /**
     * The time field that asked for the calendar.
     */
    private TextView timeView;

    @Override
    public void initPresenter() {
        mPresenter = new WayBillDetailPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_short_trans_modify_waybill;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.waybill_list_modify_load_unload);
        // Vertical scrolling is switched off on the leg list and on both grids, so none of them
        // scrolls on its own.
        rcViewPaper.setLayoutManager(new LinearLayoutManager(App.context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        paperAdapter = new MultiItemAdapter(activity, paperItems);
        rcViewPaper.setAdapter(paperAdapter);
        loadPhotoAdapter = initGrid(rcViewLoadPhotos, loadPhotoItems);
        unLoadPhotoAdapter = initGrid(rcViewUnLoadPhotos, unLoadPhotoItems);
        // The reply arrives in getWayBillDetailSuccess.
        mPresenter.getWayBillDetail(waybillId);
    }

    private MultiItemAdapter initGrid(EmptyRecyclerView recyclerView, ItemList items) {
        // Two columns, matching the half-width tiles that addPhoto sizes.
        recyclerView.setLayoutManager(new GridLayoutManager(App.context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        MultiItemAdapter adapter = new MultiItemAdapter(activity, items);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void getWayBillDetailSuccess(WayBillListDetailVo vo) {
        // A null reply leaves detail null, so the lists stay empty and save stays a no-op.
        if (vo == null) {
            return;
        }
        detail = vo;
        // A missing leg list becomes an empty one, so neither the rows nor the save parameter ever
        // see null.
        if (vo.getWlWaybillShortTransportVos() == null) {
            vo.setWlWaybillShortTransportVos(new ArrayList<>());
        }
        paperItems.clear();
        // Photo-list mode shows the two grids and uses rows without a picture; otherwise each row
        // carries its own photos and the grids are hidden.
        if (isPhotoList()) {
            llPhotos.setVisibility(View.VISIBLE);
            paperItems.addItems(R.layout.logiso_item_weight_paper_without_pic, vo.getWlWaybillShortTransportVos())
                    .addOnBind(R.layout.logiso_item_weight_paper_without_pic, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(ItemHolder holder, Object o, int position, List<Object> payloads) {
                            mPresenter.singleItem(holder, (WayBillListDetailVo.WlWaybillShortTransportVosBean) o, position, detail);
                        }
                    });
            // Tile 0 of each list is the add tile.
            addPhoto(0, "");
            if (vo.getLoadingPhotos() != null) {
                for (WayBillListDetailVo.LoadingPhotosBean photo : vo.getLoadingPhotos()) {
                    addPhoto(0, photo.getPath());
                }
            }
            addPhoto(1, "");
            if (vo.getUnloadPhotos() != null) {
                for (WayBillListDetailVo.UnloadPhotosBean photo : vo.getUnloadPhotos()) {
                    addPhoto(1, photo.getPath());
                }
            }
        } else {
            llPhotos.setVisibility(View.GONE);
            paperItems.addItems(R.layout.logiso_item_weight_paper_with_pic, vo.getWlWaybillShortTransportVos())
                    .addOnBind(R.layout.logiso_item_weight_paper_with_pic, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(ItemHolder holder, Object o, int position, List<Object> payloads) {
                            // The argument order differs from singleItem: here the position comes
                            // before the bean.
                            mPresenter.multipleItem(holder, position, (WayBillListDetailVo.WlWaybillShortTransportVosBean) o, detail);
                        }
                    });
        }
        paperAdapter.notifyDataSetChanged();
    }

    private boolean isPhotoList() {
        // The null check comes first, so unboxing never fails; an unset type counts as per-leg
        // photos.
        return detail.getShortTransportPhotoType() != null && detail.getShortTransportPhotoType() == 0;
    }

    /**
     * Appends a tile to the loading (0) or unloading (1) photo list. Tile 0 adds a photo; the
     * others preview theirs and can be deleted.
     */
    private void addPhoto(final int type, String photoPath) {
        // Type 0 selects the loading list and adapter; any other value selects the unloading ones.
        final ItemList items = type == 0 ? loadPhotoItems : unLoadPhotoItems;
        final MultiItemAdapter adapter = type == 0 ? loadPhotoAdapter : unLoadPhotoAdapter;
        items.addItem(R.layout.logiso_item_weight_pic, photoPath).addOnBind(R.layout.logiso_item_weight_pic, new OnBindListener() {
            @Override
            public void onBindChildViewData(ItemHolder holder, Object obj, final int position, List<Object> payloads) {
                // The holder is not recycled, so each tile keeps the listeners bound with its own
                // position.
                holder.setIsRecyclable(false);
                final ProgressImageView ivPhoto = holder.getChildView(R.id.ivLoadWeight);
                // Two tiles a row at a 69:43 aspect.
                double width = (ScreenUtils.getWindowWidth(activity) - ScreenUtils.dp2px(44)) / 2;
                ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
                layoutParams.width = (int) width;
                // For example, with a 1080px window and 44dp equal to 132px: width is (1080−132)/2
                // = 474, and height is 474×43/69 ≈ 295.39, which the cast cuts to 295.
                layoutParams.height = (int) (width * 43 / 69);
                ivPhoto.setLayoutParams(layoutParams);
                final String path = (String) obj;
                GlideUtils.load(path, ivPhoto, R.mipmap.re_upload);
                ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every tile after the first opens the preview. The add tile starts a pick
                        // with position -1, so uploadPicSuccess appends a tile instead of editing
                        // a leg.
                        if (position != 0) {
                            new PopupHelper().showPhotoPop(activity, path);
                        } else if (!ivPhoto.getShowProgress()) {
                            uploadPic(ivPhoto, -1, type);
                        }
                    }
                });
                View ivDel = holder.getChildView(R.id.ivDel);
                // The add tile has no delete control.
                ivDel.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is built on the foreground activity that ActivityTracker
                        // reports.
                        CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
                        builder.setTitle(getResources().getString(R.string.dialog_title))
                                .setMessage(R.string.dialog_del_pic)
                                .setLineShow(true)
                                .setPositive(getResources().getString(R.string.confirm), (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    // Removes the entry at the position this tile was bound with,
                                    // then redraws the whole grid.
                                    items.remove(position);
                                    adapter.notifyDataSetChanged();
                                })
                                .setNegative((dialog, which) -> dialog.dismiss());
                        Dialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                    }
                });
            }
        });
        // Redraws the grid so the new tile appears.
        adapter.notifyDataSetChanged();
    }

    /**
     * Remembers where the picture goes, then lets the user take or choose it.
     */
    @Override
    public void uploadPic(ProgressImageView image, int position, int type) {
        // These fields carry the target across the camera or album round trip. Each call
        // overwrites them, so only the latest pick is tracked.
        uploadImage = image;
        uploadPosition = position;
        uploadType = type;
        // The camera starts under REQUEST_LOAD_CAMERA with the weight-paper file path. Its select
        // option opens the EasyPhotos album under REQUEST_LOAD_ALBUM instead.
        com.cjt2325.cameralibrary.CameraLauncher.createCamera(this)
                .setOnSelectListener(new com.cjt2325.cameralibrary.CameraActivity.OnSelectListener() {
                    @Override
                    public void onSelect() {
                        EasyPhotos.createAlbum(ShortTransModifyWaybillActivity.this, false, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                .setPuzzleMenu(false)
                                .setCleanMenu(false)
                                .start(RequestCodes.REQUEST_LOAD_ALBUM);
                    }
                }).start(RequestCodes.REQUEST_LOAD_CAMERA, FileUtils.getWeightPaperFile(App.context).getAbsolutePath());
    }

    @Override
    public void uploadPicSuccess(List<UploadVo> vos, int position, int type) {
        // An empty upload reply changes nothing.
        if (vos == null || vos.isEmpty()) {
            return;
        }
        // Only the first returned path is used.
        String path = vos.get(0).getPath();
        if (position < 0) {
            addPhoto(type, path);
            return;
        }
        // position indexes the leg list. type decides whether the leg's loading or unloading photo
        // is set, and then the rows redraw.
        WayBillListDetailVo.WlWaybillShortTransportVosBean bean = detail.getWlWaybillShortTransportVos().get(position);
        if (type == 0) {
            bean.setLoadingPhoto(path);
        } else {
            bean.setUnloadPhoto(path);
        }
        notifyView();
    }

    @Override
    public void selectTime(TextView textView) {
        // Stored so that onActivityResult knows which field receives the chosen time.
        timeView = textView;
        // CalendarActivity runs with its default showTime, so the result carries a time to the
        // second.
        ARouter.getInstance().build("/logiso_app/CalendarActivity").navigation(activity, RequestCodes.REQUEST_LOAD_TIME);
    }

    @Override
    public void notifyView() {
        paperAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvSave)
    public void onSaveClick(View view) {
        if (detail == null) {
            return;
        }
        ModifyWayBillParamVo param = new ModifyWayBillParamVo();
        param.setWaybillId(waybillId);
        // These are the same leg beans the rows edited in place.
        param.setWlWaybillShortTransportVos(detail.getWlWaybillShortTransportVos());
        if (isPhotoList()) {
            // Copies: the presenter drops their add tiles.
            param.setLoadPhotos(new ArrayList<>(loadPhotoItems.getItems()));
            param.setUnloadPhotos(new ArrayList<>(unLoadPhotoItems.getItems()));
        }
        mPresenter.modify(param, waitUpload ? 1 : 2, detail.getShortTransportPhotoType());
    }

    @Override
    public void modifySuccess(ModifyWayBillParamVo vo) {
        // Waybill lists listening for 8194 reload.
        EventBus.getDefault().post(new TypedMessageEvent<>(8194, null));
        showToast(R.string.goods_src_modify_price_success);
        // The caller gets back the same parameter object under the modifyWayBillParamVo extra.
        setResult(RESULT_OK, new Intent().putExtra("modifyWayBillParamVo", vo));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or empty results are ignored, and the stored upload and time targets stay as
        // they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == RequestCodes.REQUEST_LOAD_TIME) {
            Calendar calendar = (Calendar) data.getSerializableExtra("calendarDay");
            if (calendar != null && timeView != null) {
                // A time later than now is refused with a toast, and the field keeps its old text.
                if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                    showToast(R.string.unload_time_later_curr_time);
                    return;
                }
                // Shown as year-month-day with a 24-hour time to the second.
                timeView.setText(DateUtils.format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        } else if (requestCode == RequestCodes.REQUEST_LOAD_CAMERA) {
            // The camera's savePath goes to the presenter along with the target stored by
            // uploadPic; the presenter answers through uploadPicSuccess.
            mPresenter.uploadPic(data.getStringExtra("savePath"), uploadImage, uploadPosition, uploadType);
        } else if (requestCode == RequestCodes.REQUEST_LOAD_ALBUM) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only the first album photo is uploaded.
            if (resultPhotos != null && resultPhotos.size() > 0) {
                mPresenter.uploadPic(resultPhotos.get(0).path, uploadImage, uploadPosition, uploadType);
            }
        }
    }
}
