/*
 * Home tab. When its view is set up, it asks the server for the resource counts of the region
 * stored under "region". It keeps the answer in the shared static list and writes one line per
 * resource type into the content text view. The request runs on the io scheduler, and its result
 * is handled on the main thread.
 */
package com.dravevel.android.emergency.index;

import android.widget.TextView;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.view.TitleFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the stored region's resource counts by type.
 */
public class IndexFragment extends TitleFragment {

    /**
     * The counts last loaded; MoreFragment shows them too.
     */
    public static List<ResourceCountEntity> resourceList = new ArrayList<>();

    /**
     * TYPES and NAMES are parallel: index i pairs a server type with its label, and their order
     * sets the order of the lines.
     */
    private static final String[] TYPES = {"scenery", "hotel", "travel", "guide", "cultureVenues"};
    private static final String[] NAMES = {"景区", "住宿", "旅行社", "导游", "文化场馆"};

    private TextView content;

    @Override
    protected String getTitle() {
        return getString(R.string.index);
    }

    @Override
    protected void initView() {
        super.initView();
        // content is looked up before the request starts, so showCounts never finds it unset.
        content = getView().findViewById(R.id.content);
        RetrofitHelper.getApiService().getResourceCount(SPUtils.getInstance().getString("region"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResourceCountEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ResourceCountEntity> response) {
                        // The list is cleared before the success check, so a failed or empty
                        // answer shows every type as 0 and leaves MoreFragment an empty list.
                        resourceList.clear();
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas())) {
                            resourceList.addAll(response.getDatas());
                        }
                        showCounts();
                    }
                });
    }

    private void showCounts() {
        StringBuilder text = new StringBuilder();
        // For each type, the last matching entity wins, and a type missing from the answer shows
        // 0. For example, an answer of scenery 12 and hotel 5 gives "景区  12" and "住宿  5", then 0
        // for the other three.
        for (int i = 0; i < TYPES.length; i++) {
            int total = 0;
            for (ResourceCountEntity entity : resourceList) {
                if (entity.getType().equals(TYPES[i])) {
                    total = entity.getTotal();
                }
            }
            text.append(NAMES[i]).append("  ").append(total).append('\n');
        }
        content.setText(text);
    }
}
