/*
 * Shows a selectable list of vehicle-type dictionary entries and returns the chosen one to the
 * caller. initView sets up the list and asks the presenter for the types. The presenter reports
 * back through getTypesSuccess, which preselects the entry whose dict value matches the
 * vehicleType extra and binds each row. Tapping a row's name updates selectedType and redraws the
 * list. The right-hand confirm text puts selectedType into the result intent as "dictVo" and
 * finishes.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.DictVo;
import com.weldadex.ownerdispatcher.presenter.VehicleTypePresenter;
import com.weldadex.ownerdispatcher.view.DictTypesView;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.List;

import com.viewhook.core.ViewHook;

@Route(path = "/logiso_app/VehicleTypeActivity")
public class VehicleTypeActivity extends MBaseActivity<VehicleTypePresenter> implements DictTypesView {
    @BindView(R.id.rcTypes)
    EmptyRecyclerView rcTypes;
    private MultiItemAdapter adapter;
    /**
     * The current choice, null until a preselect match or a tap. Rows are compared with it by dict
     * id, so a row with a null id never shows as checked.
     */
    private DictVo selectedType;
    private ItemList items = new ItemList();
    /**
     * Filled from the launching intent's "vehicleType" extra and matched against getDictValue to
     * preselect a row; null just means nothing is preselected.
     */
    @Autowired(name = "vehicleType")
    String vehicleType;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_vehicle_type;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new VehicleTypePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_select_vehicle_type);
        setRightText(R.string.confirm);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.context);
        rcTypes.setLayoutManager(linearLayoutManager);
        adapter = new MultiItemAdapter(activity, items);
        rcTypes.setAdapter(adapter);
        // The list stays empty until the presenter answers through getTypesSuccess.
        mPresenter.getVehicleTypes();
    }

    @Override
    public void getTypesSuccess(List<DictVo> typeList) {
        // A null or empty list leaves items untouched, but the adapter is still refreshed at the
        // end.
        if (typeList != null && typeList.size() > 0) {
            //选中指定的vehicleType
            for (DictVo vo : typeList) {
                if (vo != null && vo.getDictValue() != null) {
                    // Calling equals on the row's value means a null vehicleType matches nothing;
                    // the first matching row wins because of the break.
                    if (vo.getDictValue().equals(vehicleType)) {
                        selectedType = vo;
                        break;
                    }
                }
            }
            // The bind listener is registered under the same layout id as the rows, so every row
            // of this type is drawn through it.
            items.addItems(R.layout.logiso_item_vehicle_type, typeList).addOnBind(R.layout.logiso_item_vehicle_type, new OnBindListener() {
                @Override
                public void onBindChildViewData(ItemHolder holder, Object item, int position, List<Object> objectList) {
                    DictVo dict = (DictVo) item;
                    TextView tvType = (TextView) holder.getChildView(R.id.tvType);
                    tvType.setText(dict.getDictName());
                    ImageView ivType = (ImageView) holder.getChildView(R.id.ivType);
                    // The check mark follows dict id equality, not object identity, so a
                    // preselected DictVo and a tapped one are treated alike.
                    if (selectedType != null && selectedType.getDictId() != null && dict.getDictId() != null) {
                        if (selectedType.getDictId().equals(dict.getDictId()))
                            ivType.setImageResource(R.mipmap.gender_checked);
                        else
                            ivType.setImageResource(R.mipmap.gender_unchecked);
                    } else
                        ivType.setImageResource(R.mipmap.gender_unchecked);
                    ViewHook.hookView(tvType);
                    tvType.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The whole adapter is redrawn so every row re-runs this bind and the
                            // previously checked row clears its mark.
                            selectedType = dict;
                            adapter.notifyDataSetChanged();
                        }
                    });
                    //最后一排隐藏分割线
                    if (position == items.getItemCount() - 1) {
                        holder.getChildView(R.id.line).setVisibility(View.GONE);
                    } else {
                        holder.getChildView(R.id.line).setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvRight)
    public void onConfirmClick(View view) {
        // Confirming with nothing selected shows a hint and keeps the screen open.
        if (selectedType == null) {
            showToast(R.string.me_vehicle_type_hint);
            return;
        }
        Intent intent = new Intent();
        // The whole DictVo travels back in the result under "dictVo"; putExtra accepts it only as
        // a Parcelable or Serializable.
        intent.putExtra("dictVo", selectedType);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
