/*
 * Shows one shipment's shipper, consignee, start and end cities and goods name beside a QR image,
 * and lets the user save that card as a JPEG. The text comes from whichever of two injected goods
 * beans is present, and the image path comes from qrCodePath. After the first layout, the QR view
 * is made square and the image is loaded into it. The save button snapshots rlCenter through its
 * drawing cache and hands the bitmap to savePicture. The static ablumUpdate registers an existing
 * image file in the MediaStore on its own.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.network.vo.OrderListVo;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.FileUtils;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@Route(path = "/logiso_app/QrCodeActivity")
public class QrCodeActivity extends MBaseActivity {

    @BindView(R.id.tvStartAddress)
    TextView tvStartAddress;
    @BindView(R.id.tvEndAddress)
    TextView tvEndAddress;
    @BindView(R.id.tvStartName)
    TextView tvStartName;
    @BindView(R.id.tvEndName)
    TextView tvEndName;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.rlCenter)
    RelativeLayout rlCenter;

    /**
     * Filled from the detail-screen extra; initView reads it as one of two alternative sources for
     * the same labels.
     */
    @Autowired(name = "goods")
    OrderListDetailVo.GoodsBean goodsBean;
    /**
     * Filled from the list-screen extra; when both beans are non-null, this one wins because
     * initView applies it second.
     */
    @Autowired(name = "listGoods")
    OrderListVo.ListBean.GoodsBean listGoodsBean;
    @Autowired(name = "qrcodePath")
    String qrCodePath;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_qrcode;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(activity, false);

        if (goodsBean != null) {
            // An empty or null user falls back to the placeholder string resource; empty city
            // names in the next lines fall back to "" instead.
            tvStartName.setText("发货人：" + (TextUtils.isEmpty(goodsBean.getDeliveryUser()) ? App.context.getResources().getString(R.string.placeholder) : goodsBean.getDeliveryUser()));
            tvEndName.setText("收货人：" + (TextUtils.isEmpty(goodsBean.getReceiptUser()) ? App.context.getResources().getString(R.string.placeholder) : goodsBean.getReceiptUser()));
            tvStartAddress.setText(TextUtils.isEmpty(goodsBean.getStartCityName()) ? "" : goodsBean.getStartCityName());
            tvEndAddress.setText(TextUtils.isEmpty(goodsBean.getEndCityName()) ? "" : goodsBean.getEndCityName());
            tvGoodsName.setText(goodsBean.getGoodsName());
        }
        // Runs after the goodsBean block and overwrites every label it set, so with both beans
        // present only listGoodsBean's values remain.
        if (listGoodsBean != null) {
            tvStartName.setText("发货人：" + (TextUtils.isEmpty(listGoodsBean.getDeliveryUser()) ? App.context.getResources().getString(R.string.placeholder) : listGoodsBean.getDeliveryUser()));
            tvEndName.setText("收货人：" + (TextUtils.isEmpty(listGoodsBean.getReceiptUser()) ? App.context.getResources().getString(R.string.placeholder) : listGoodsBean.getReceiptUser()));
            tvStartAddress.setText(TextUtils.isEmpty(listGoodsBean.getStartCityName()) ? "" : listGoodsBean.getStartCityName());
            tvEndAddress.setText(TextUtils.isEmpty(listGoodsBean.getEndCityName()) ? "" : listGoodsBean.getEndCityName());
            tvGoodsName.setText(listGoodsBean.getGoodsName());
        }

        // The view's height is known only after layout, so sizing and loading wait for the first
        // global layout pass.
        ivQrCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this run once; otherwise setLayoutParams would
                // trigger a new layout and call it again.
                ivQrCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = ivQrCode.getLayoutParams();
                // Width is copied from the measured height to make the view square; a height of
                // 600 px gives a 600 by 600 view.
                layoutParams.width = ivQrCode.getHeight();
                ivQrCode.setLayoutParams(layoutParams);
                // The load starts only after the size is fixed, with the no_pic_bg resource passed
                // alongside the path.
                GlideUtils.load(qrCodePath, ivQrCode, R.mipmap.no_pic_bg);
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @OnClick(R.id.tvSave)
    public void onSaveClick(View view) {
        // With the drawing cache enabled, getDrawingCache returns a bitmap of rlCenter's current
        // contents, or null if none can be built; savePicture handles the null case.
        rlCenter.setDrawingCacheEnabled(true);
        rlCenter.buildDrawingCache();
        Bitmap bitmap = rlCenter.getDrawingCache();
        savePicture(bitmap);
        // The bitmap belongs to the cache, so it must be written out before the cache is destroyed
        // on this line.
        rlCenter.destroyDrawingCache();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to the file from getSaveQrcodeFile, then asks the
     * system to scan it. On IOException the trace is printed and a failure toast is shown.
     */
    public void savePicture(Bitmap bitmap) {
        if (bitmap == null) {
            showToast(R.string.save_failure);
            return;
        }
        try {
            File file = FileUtils.getSaveQrcodeFile(App.context);
            // try-with-resources closes the stream even when compress or flush throws, and that
            // IOException reaches the outer catch.
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            }
            FileUtils.notifySystemToScan(file.getAbsolutePath());
            showToast(R.string.save_pic_success);
        } catch (IOException e) {
            e.printStackTrace();
            showToast(R.string.save_failure);
        }
    }

    /**
     * 图库更新
     */
    public static void ablumUpdate(Context context, String filePath) {
        // Returns silently, with no insert, for an empty path, a null context, or a file that is
        // missing or zero bytes long.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (context == null) {
            return;
        }

        File imageFile = new File(filePath);
        if (!imageFile.exists() || imageFile.length() == 0) {
            return;
        }

        final ContentValues values = new ContentValues(2);

        // The MIME type is "image/" plus the extension; if getExtensionName returns "png" the type
        // is image/png, and an empty result gives image/jpeg.
        String extension = FileUtils.getExtensionName(filePath);
        if (TextUtils.isEmpty(extension)) {
            extension = "jpeg";
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + extension);
        // The DATA column is set to the raw file path, which the resolver stores for the new row.
        values.put(MediaStore.Images.ImageColumns.DATA, filePath);

        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);
    }
}
