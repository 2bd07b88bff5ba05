/*
 * Supplies one ViewPager page per element and builds each page's view when it is needed, by
 * running a ViewBuilderVisitor over that element. Page width comes from a fraction dimension
 * resource, adjusted for the font scale. Pages are built with a no-op container operations object.
 * Image loads from the pages come back through this adapter as a CustomViewPageOperation and are
 * passed to the real container operations when one was given. The page view itself is the key,
 * added in instantiateItem and removed in destroyItem.
 */
package com.evdedex.lp_structured_content.ui.viewpager;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evdedex.lp_structured_content.R;
import com.evdedex.lp_structured_content.data.model.elements.BaseElement;
import com.evdedex.lp_structured_content.ui.OnSCActionClickListener;
import com.evdedex.lp_structured_content.ui.visitor.NoOpStructuredContentContainerOperations;
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentContainerOperations;
import com.evdedex.lp_structured_content.ui.visitor.ViewBuilderVisitor;

import java.util.List;

public class CustomViewPagerAdapter extends PagerAdapter implements CustomViewPageOperation {
    private Context mContext;
    private List<BaseElement> mElementList;
    private StructuredContentContainerOperations mStructuredContentContainerOperations;
    private OnSCActionClickListener mGlobalListener;
    private boolean mIsLastMessage;
    private boolean mIsEnabledByConfig;

    /**
     * Passed to every page visitor in place of the real container operations, so those calls from
     * inside a page do nothing.
     */
    private StructuredContentContainerOperations dummyStructuredContentContainerOperations = new NoOpStructuredContentContainerOperations();

    public CustomViewPagerAdapter(Context context, List<BaseElement> elementList,
                                  StructuredContentContainerOperations structuredContentContainerOperations,
                                  OnSCActionClickListener onSCActionClickListener,
                                  boolean isLastMessage,
                                  boolean isEnabledByConfig) {
        mContext = context;
        mElementList = elementList;
        mStructuredContentContainerOperations = structuredContentContainerOperations;
        mGlobalListener = onSCActionClickListener;
        mIsLastMessage = isLastMessage;
        mIsEnabledByConfig = isEnabledByConfig;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public int getCount() {
        // mElementList must be non-null; each element is one page.
        return mElementList.size();
    }

    @Override
    public float getPageWidth(int position) {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        //Get preset screen size - value between 0-1 that sets the window size
        TypedValue value = new TypedValue();
        mContext.getResources().getValue(R.dimen.structured_content_width_percent, value, true);
        float widthPercentageSetByDevelopers = 0;
        // If the resource is not a fraction, the value stays 0 and the width becomes 0.1 before
        // scaling.
        if (value.type == TypedValue.TYPE_FRACTION) {
            widthPercentageSetByDevelopers = value.getFraction(1.0f,1.0f);
        }
        int maxWith = getWidthSize(); //Get the width parameter by default
        // Multiplying and dividing by the screen width gives back the fraction, e.g. 0.8 * 1080 /
        // 1080 = 0.8.
        float offsetScreenWidth = (widthPercentageSetByDevelopers * maxWith) / (float) maxWith;
        float widthDelta = offsetScreenWidth + 0.1f;
        // scaledDensity / density is the font scale, so 0.9 with scaledDensity 3.3 and density 3.0
        // becomes 0.99. At a font scale of 1 the value is unchanged.
        return ((widthDelta) * (displayMetrics.scaledDensity)) / displayMetrics.density;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new visitor is made per page, with the no-op operations and null as the fourth
        // argument.
        ViewBuilderVisitor viewBuilderVisitor =
                new ViewBuilderVisitor(mContext, mGlobalListener, dummyStructuredContentContainerOperations ,null, mIsLastMessage, mIsEnabledByConfig);
        // Routes image requests from this page's views back to loadImage.
        viewBuilderVisitor.setCustomViewPageOperation(this);
        mElementList.get(position).accept(viewBuilderVisitor);
        container.addView(viewBuilderVisitor.getViewGroup());
        // The same view that was added to the container is returned as the page key.
        return viewBuilderVisitor.getViewGroup();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because each key is the page view.
        container.removeView((View) object);
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        if (mStructuredContentContainerOperations != null) {
            mStructuredContentContainerOperations.startImageLoading(imageView, url);
        }
    }

    private int getWidthSize() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }
}
