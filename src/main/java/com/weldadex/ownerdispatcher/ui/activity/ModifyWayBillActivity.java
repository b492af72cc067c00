/*
 * Screen for editing a waybill's loading and unloading times, amounts and weighing photos.
 * initView sets the input filters and requests the waybill detail. It also builds two two-column
 * photo grids, each seeded with an empty-path tile at position 0 that acts as the add button. The
 * presenter then calls back: getWayBillDetailSuccess fills the fields and appends the existing
 * photos, uploadPicSuccess appends a newly uploaded photo, and modifySuccess closes the screen
 * after a save. Time picks and image picks return through onActivityResult, which validates times
 * and uploads picked files with type 0 for loading and 1 for unloading.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.WayBillPresenter;
import com.weldadex.ownerdispatcher.view.WayBillDetailView;
import com.weldadex.ownerdispatcher.utils.CustomDialog;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.weldadex.ownerdispatcher.utils.filter.DecimalInputFilter;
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

import com.common.base.event.TypedMessageEvent;
import com.viewhook.core.ViewHook;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/logiso_app/ModifyWayBillActivity")
public class ModifyWayBillActivity extends MBaseActivity<WayBillPresenter> implements WayBillDetailView {
    /**
     * Filled from the intent extra of the same name when route injection runs, then sent with both
     * the detail request and the save request.
     */
    @Autowired(name = "waybillId")
    String waybillId;

    @BindView(R.id.etLoadWeight)
    EditText etLoadWeight;
    @BindView(R.id.tvLoadTime)
    TextView tvLoadTime;
    @BindView(R.id.etUnLoadWeight)
    EditText etUnLoadWeight;
    @BindView(R.id.tvUnLoadTime)
    TextView tvUnLoadTime;

    @BindView(R.id.rcViewLoadPhotos)
    EmptyRecyclerView rcViewLoadPhotos;
    /**
     * Adapter over loadPhotoItems; each add or delete calls notifyDataSetChanged on it, so the
     * grid is rebound in full.
     */
    private MultiItemAdapter loadPhotoAdapter;
    /**
     * Photo paths for the loading grid; position 0 holds the empty-path add tile.
     */
    private ItemList loadPhotoItems = new ItemList();

    @BindView(R.id.rcViewUnLoadPhotos)
    EmptyRecyclerView rcViewUnLoadPhotos;
    private MultiItemAdapter unLoadPhotoAdapter;
    private ItemList unLoadPhotoItems = new ItemList();
    @BindView(R.id.tvUnLoadUnit)
    TextView tvUnLoadUnit;
    @BindView(R.id.tvLoadUnit)
    TextView tvLoadUnit;

    /**
     * Image view of each grid's add tile, captured when position 0 is bound. It is passed to
     * uploadPic and checked for showing progress, which blocks a second pick during an upload.
     */
    private ProgressImageView loadProgressImage;
    private ProgressImageView unLoadProgressImage;

    @Override
    public void getWayBillDetailSuccess(WayBillListDetailVo waybillDetailVo) {
        if (waybillDetailVo != null) {
            // Unit codes "01", "02" and "03" select the ton, cubic-metre and car labels. Only the
            // car unit disables both amount fields. Any other code leaves the labels and enabled
            // state unchanged.
            if ("01".equals(waybillDetailVo.getGoodsUnit())) {
                tvLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_ton));
                tvUnLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_ton));
                etLoadWeight.setEnabled(true);
                etUnLoadWeight.setEnabled(true);
            } else if ("02".equals(waybillDetailVo.getGoodsUnit())) {
                tvLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_cubic_metre));
                tvUnLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_cubic_metre));
                etLoadWeight.setEnabled(true);
                etUnLoadWeight.setEnabled(true);
            } else if ("03".equals(waybillDetailVo.getGoodsUnit())) {
                tvLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_car));
                tvUnLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_car));
                etLoadWeight.setEnabled(false);
                etUnLoadWeight.setEnabled(false);
            }
            tvLoadTime.setText(waybillDetailVo.getLoadingTime());
            tvUnLoadTime.setText(waybillDetailVo.getUnloadTime());
            etLoadWeight.setText(GoodsFormatter.getWeightFormat(waybillDetailVo.getLoadingAmount()));
            etUnLoadWeight.setText(GoodsFormatter.getWeightFormat(waybillDetailVo.getUnloadAmount()));
            // Photos are appended after the items already in each list. The add tile stays at
            // position 0 only if this callback runs after initView has added the empty
            // placeholders.
            for (WayBillListDetailVo.LoadingPhotosBean loadingPhotosBean : waybillDetailVo.getLoadingPhotos()) {
                addLoadPhoto(loadingPhotosBean.getPath());
            }
            for (WayBillListDetailVo.UnloadPhotosBean upb : waybillDetailVo.getUnloadPhotos()) {
                addUnLoadPhoto(upb.getPath());
            }
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new WayBillPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_modify_waybill;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        setTitle(R.string.waybill_modify_msg);

        // The filter is given 0 and 999.999 as its bounds, besides the three-decimal limit.
        etLoadWeight.setFilters(new InputFilter[]{new DecimalInputFilter(0d, 999.999, 3)});//最多输入三位小数
        etUnLoadWeight.setFilters(new InputFilter[]{new DecimalInputFilter(0d, 999.999, 3)});

        // The request is sent before the grids and adapters exist. getWayBillDetailSuccess needs
        // both, so it must be delivered after initView returns.
        mPresenter.getWayBillDetail(waybillId);
        // Two columns; vertical scrolling is turned off so the grid never scrolls on its own.
        GridLayoutManager loadPhotosLayoutManager = new GridLayoutManager(App.context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcViewLoadPhotos.setLayoutManager(loadPhotosLayoutManager);
        loadPhotoAdapter = new MultiItemAdapter(activity, loadPhotoItems);
        rcViewLoadPhotos.setAdapter(loadPhotoAdapter);
        // The empty path creates the add tile at position 0. Its binder loads it through
        // GlideUtils with R.mipmap.re_upload as the fallback image, hides its delete icon and
        // opens the image chooser on tap.
        addLoadPhoto("");

        GridLayoutManager unloadPhotosLayoutManager = new GridLayoutManager(App.context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcViewUnLoadPhotos.setLayoutManager(unloadPhotosLayoutManager);
        unLoadPhotoAdapter = new MultiItemAdapter(activity, unLoadPhotoItems);
        rcViewUnLoadPhotos.setAdapter(unLoadPhotoAdapter);
        addUnLoadPhoto("");

    }

    @OnClick(R.id.tvLoadTime)
    public void onLoadTimeClick(View view) {
        // The picked time comes back in onActivityResult under REQUEST_LOAD_TIME, where it is
        // checked before it is shown.
        ARouter.getInstance().build("/logiso_app/CalendarActivity").navigation(activity, RequestCodes.REQUEST_LOAD_TIME);
    }

    @OnClick(R.id.tvUnLoadTime)
    public void onUnLoadTimeClick(View view) {
        ARouter.getInstance().build("/logiso_app/CalendarActivity").navigation(activity, RequestCodes.REQUEST_UNLOAD_TIME);
    }

    @OnClick(R.id.tvSave)
    public void onSaveClick(View view) {
        // Amounts are sent as the trimmed text with no check here; an empty field is sent as an
        // empty string.
        String loadWeight = etLoadWeight.getText().toString().trim();
        String unLoadWeight = etUnLoadWeight.getText().toString().trim();
        // Copies of the item lists are taken, so later grid edits do not change what this request
        // carries.
        ArrayList loadPhotos = new ArrayList<>(loadPhotoItems.getItems());
        ArrayList unLoadPhotos = new ArrayList<>(unLoadPhotoItems.getItems());
        ModifyWayBillParamVo param = new ModifyWayBillParamVo();
        param.setWaybillId(waybillId);
        param.setLoadingTime(tvLoadTime.getText().toString());
        param.setUnloadTime(tvUnLoadTime.getText().toString());
        param.setLoadingAmount(loadWeight);
        param.setUnloadAmount(unLoadWeight);
        param.setLoadPhotos(loadPhotos);
        param.setUnloadPhotos(unLoadPhotos);
        mPresenter.modify(param);
    }

    @Override
    public void modifySuccess() {
        // Posts a typed event with code 8194 and no payload on the default EventBus before
        // closing, so subscribers elsewhere can react to the change.
        EventBus.getDefault().post(new TypedMessageEvent<>(8194, null));
        showToast(R.string.goods_src_modify_price_success);
        finish();
    }

    @Override
    public void uploadPicSuccess(List<UploadVo> uploadVos, int type) {
        // A null or empty result is ignored, and only the first entry is used. Type 0 adds to the
        // loading grid and 1 to the unloading grid, matching the uploadPic calls in
        // onActivityResult; any other type is dropped.
        if (uploadVos != null && uploadVos.size() > 0) {
            UploadVo u = uploadVos.get(0);
            if (type == 0) {
                addLoadPhoto(u.getPath());
            } else if (type == 1) {
                addUnLoadPhoto(u.getPath());
            }
        }
    }

    /**
     * Appends one path with its bind listener to the unloading list and refreshes the whole grid.
     * The listener sizes the tile, wires delete and tap, and records the add tile's view.
     */
    private void addUnLoadPhoto(String photoPath) {
        unLoadPhotoItems.addItem(R.layout.logiso_item_weight_pic, photoPath).addOnBind(R.layout.logiso_item_weight_pic, new OnBindListener() {
            @Override
            public void onBindChildViewData(ItemHolder holder, Object obj, int position, List<Object> payloads) {
                // The holder is kept out of recycling, so its views, and the listeners that
                // capture this position, are not reused for another item.
                holder.setIsRecyclable(false);
                View ivPhoto = holder.getChildView(R.id.ivLoadWeight);
                // The tile is half the window width minus a 44dp margin, with a 69:43 aspect.
                // Example: 1080 px width and 44dp at 3x density gives (1080 - 132) / 2 = 474 px
                // wide and 474 * 43 / 69 = 295 px high.
                double ivPhotoWidth = (ScreenUtils.getWindowWidth(activity) - ScreenUtils.dp2px(44));


                ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
                layoutParams.width = (int) (ivPhotoWidth / 2);
                layoutParams.height = (int) ((ivPhotoWidth / 2) * 43 / 69);
                ivPhoto.setLayoutParams(layoutParams);


                ImageView ivDel = (ImageView) holder.getChildView(R.id.ivDel);
                // The add tile cannot be deleted; only photo tiles show the delete icon.
                if (position == 0) {
                    ivDel.setVisibility(View.GONE);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                }
                ViewHook.hookView(ivDel);
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is built on whichever activity is in the foreground rather
                        // than on this one.
                        CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
                        builder.setTitle(App.context.getResources().getString(R.string.dialog_title))
                                .setMessage(R.string.dialog_del_pic)
                                .setLineShow(true)
                                .setPositive(App.context.getResources().getString(R.string.confirm), (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    // Removes by the position captured at bind time.
                                    // notifyDataSetChanged then rebinds every tile, so later tiles
                                    // pick up their shifted positions.
                                    unLoadPhotoItems.remove(position);
                                    unLoadPhotoAdapter.notifyDataSetChanged();
                                })
                                .setNegative((dialog, which) -> dialog.dismiss());
                        Dialog dialog = builder.create();

                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.show();
                    }
                });
                String path = (String) obj;
                // Only position 0 is the add tile, so its view becomes the progress view for
                // uploads to this grid.
                if (position == 0) {
                    unLoadProgressImage = (ProgressImageView) holder.getChildView(R.id.ivLoadWeight);
                }
                GlideUtils.load(path, (ImageView) holder.getChildView(R.id.ivLoadWeight), R.mipmap.re_upload);
                holder.getChildView(R.id.ivLoadWeight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the add tile opens the camera-or-album choice unless an upload
                        // is still showing progress on it. Tapping any other tile opens that photo
                        // in a popup.
                        if (position == 0) {
                            if (unLoadProgressImage != null && unLoadProgressImage.getShowProgress()) {
                                return;
                            }
                            // The camera saves to the weighing-paper file path. The album result
                            // returns under REQUEST_UNLOAD_ALBUM and the camera result under
                            // REQUEST_UNLOAD_CAMERA.
                            chooseImageSource(RequestCodes.REQUEST_UNLOAD_ALBUM, RequestCodes.REQUEST_UNLOAD_CAMERA, FileUtils.getWeightPaperFile(App.context).getAbsolutePath());
                        } else {
                            new PopupHelper().showPhotoPop(activity, path);
                        }
                    }
                });
            }
        });
        unLoadPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Same as addUnLoadPhoto but for the loading list, its adapter, loadProgressImage and the
     * REQUEST_LOAD_* codes.
     */
    private void addLoadPhoto(String photoPath) {
        loadPhotoItems.addItem(R.layout.logiso_item_weight_pic, photoPath).addOnBind(R.layout.logiso_item_weight_pic, new OnBindListener() {
            @Override
            public void onBindChildViewData(ItemHolder holder, Object obj, int position, List<Object> payloads) {
                holder.setIsRecyclable(false);

                View ivPhoto = holder.getChildView(R.id.ivLoadWeight);
                double ivPhotoWidth = (ScreenUtils.getWindowWidth(activity) - ScreenUtils.dp2px(44));

                ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
                layoutParams.width = (int) (ivPhotoWidth / 2);
                layoutParams.height = (int) ((ivPhotoWidth / 2) * 43 / 69);
                ivPhoto.setLayoutParams(layoutParams);

                ImageView ivDel = (ImageView) holder.getChildView(R.id.ivDel);
                if (position == 0) {
                    ivDel.setVisibility(View.GONE);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                }
                ViewHook.hookView(ivDel);
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
                        builder.setTitle(App.context.getResources().getString(R.string.dialog_title))
                                .setMessage(R.string.dialog_del_pic)
                                .setLineShow(true)
                                .setPositive(App.context.getResources().getString(R.string.confirm), (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    // Removes the tile at its bound position from the loading
                                    // list, then rebinds the whole grid so positions stay in step.
                                    loadPhotoItems.remove(position);
                                    loadPhotoAdapter.notifyDataSetChanged();
                                })
                                .setNegative((dialog, which) -> dialog.dismiss());
                        Dialog dialog = builder.create();

                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.show();
                    }
                });
                String path = (String) obj;
                if (position == 0) {
                    loadProgressImage = (ProgressImageView) holder.getChildView(R.id.ivLoadWeight);
                }
                GlideUtils.load(path, (ImageView) holder.getChildView(R.id.ivLoadWeight), R.mipmap.re_upload);
                holder.getChildView(R.id.ivLoadWeight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (position == 0) {
                            if (loadProgressImage != null && loadProgressImage.getShowProgress()) {
                                return;
                            }
                            // Uses the same file path as the unloading grid. The result codes tell
                            // onActivityResult which grid the picked image belongs to.
                            chooseImageSource(RequestCodes.REQUEST_LOAD_ALBUM, RequestCodes.REQUEST_LOAD_CAMERA, FileUtils.getWeightPaperFile(App.context).getAbsolutePath());
                        } else {
                            new PopupHelper().showPhotoPop(activity, path);
                        }
                    }
                });
            }
        });
        // A full refresh is needed because every tile binds with its own position and the add-tile
        // logic depends on position 0.
        loadPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only on RESULT_OK with non-null data. A cancelled pick leaves the
        // fields unchanged.
        if (requestCode == RequestCodes.REQUEST_LOAD_TIME && resultCode == RESULT_OK) {
            if (data != null) {
                Calendar calendar = (Calendar) data.getSerializableExtra("calendarDay");
                if (calendar != null) {
                    // Despite its name, this reads the unloading time. The picked loading time
                    // must not be after it; the check is skipped while no unloading time is set.
                    String loadTime = tvUnLoadTime.getText().toString().trim();
                    if (!TextUtils.isEmpty(loadTime)) {
                        Date unLoadDate = DateUtils.getDate(loadTime, "yyyy-MM-dd HH:mm:ss");
                        Date date = calendar.getTime();
                        // Example: with unloading shown at 10:00 on the same day, picking 11:00
                        // shows the toast and keeps the old loading time. Picking exactly 10:00 is
                        // accepted.
                        if (date.getTime() > unLoadDate.getTime()) {
                            showToast(R.string.load_time_later_unload_time);
                            return;
                        }
                    }
                    // A loading time in the future is rejected as well.
                    if (calendar.getTime().getTime() > System.currentTimeMillis()) {
                        showToast(R.string.unload_time_later_curr_time);
                        return;
                    }
                    tvLoadTime.setText(DateUtils.format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
                }
            }
        } else if (requestCode == RequestCodes.REQUEST_UNLOAD_TIME && resultCode == RESULT_OK) {
            if (data != null) {
                Calendar calendar = (Calendar) data.getSerializableExtra("calendarDay");
                if (calendar != null) {
                    // The unloading time must fall between the shown loading time and now. Equal
                    // times pass both checks.
                    String loadTime = tvLoadTime.getText().toString().trim();
                    Date loadDate = DateUtils.getDate(loadTime, "yyyy-MM-dd HH:mm:ss");
                    Date date = calendar.getTime();
                    if (date.getTime() < loadDate.getTime()) {
                        showToast(R.string.unload_time_earlyer_load_time);
                        return;
                    } else if (date.getTime() > System.currentTimeMillis()) {
                        showToast(R.string.unload_time_later_curr_time);
                        return;
                    }
                    tvUnLoadTime.setText(DateUtils.format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
                }
            }
        } else if (requestCode == RequestCodes.REQUEST_LOAD_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                // The camera screen returns the saved file path in "savePath". Type 0 makes
                // uploadPicSuccess append the result to the loading grid.
                String path = data.getStringExtra("savePath");
                mPresenter.uploadPic(path, loadProgressImage, 0);
            }
        } else if (requestCode == RequestCodes.REQUEST_LOAD_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                // The album returns its picks under the EasyPhotos result key; only the first
                // photo is uploaded.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo p = resultPhotos.get(0);
                    mPresenter.uploadPic(p.path, loadProgressImage, 0);
                }
            }
        } else if (requestCode == RequestCodes.REQUEST_UNLOAD_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("savePath");
                // Type 1 and the unloading add tile route this upload to the unloading grid.
                mPresenter.uploadPic(path, unLoadProgressImage, 1);
            }
        } else if (requestCode == RequestCodes.REQUEST_UNLOAD_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo p = resultPhotos.get(0);
                    mPresenter.uploadPic(p.path, unLoadProgressImage, 1);
                }
            }
        }
    }

    /**
     * Opens the camera screen, which returns its photo under cameraRequestCode and saves it to
     * path. If the user chooses the album there, EasyPhotos opens instead and returns under
     * albumRequestCode, with its puzzle and clean menus hidden.
     */
    private void chooseImageSource(int albumRequestCode, int cameraRequestCode, String path) {

        com.cjt2325.cameralibrary.CameraLauncher.createCamera(this)
                .setOnSelectListener(new com.cjt2325.cameralibrary.CameraActivity.OnSelectListener() {
                    @Override
                    public void onSelect() {
                        EasyPhotos.createAlbum(ModifyWayBillActivity.this, false, com.weldadex.ownerdispatcher.utils.GlideEngine.getInstance())
                                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                .setPuzzleMenu(false)
                                .setCleanMenu(false)
                                .start(albumRequestCode);
                    }
                }).start(cameraRequestCode, path);

    }

    /**
     * Nothing is loaded here; the detail request is sent from initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
