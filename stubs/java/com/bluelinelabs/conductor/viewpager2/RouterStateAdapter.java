package com.bluelinelabs.conductor.viewpager2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;

/**
 * Stand-in for conductor-viewpager2's RouterStateAdapter, which no registry here serves: a
 * ViewPager2 adapter that hosts each page in a child router of the host controller, configured by
 * the subclass.
 */
public abstract class RouterStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Controller host;

    public RouterStateAdapter(@NonNull Controller host) {
        this.host = host;
    }

    /** Sets the page's root controller when its router has none. */
    public abstract void configureRouter(@NonNull Router router, int position);

    @Override
    public int getItemViewType(int position) {
        // One view type per page, so a page's container is never reused for another page.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChangeHandlerFrameLayout container = new ChangeHandlerFrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(container) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        int position = holder.getItemViewType();
        Router router = host.getChildRouter((ViewGroup) holder.itemView, "page_" + position);
        router.setPopRootControllerMode(Router.PopRootControllerMode.NEVER);
        if (!router.hasRootController()) {
            configureRouter(router, position);
        } else {
            // The page's controllers released their views when the page left the window: drop the
            // stale views and let the router build them anew.
            ((ViewGroup) holder.itemView).removeAllViews();
            router.rebindIfNeeded();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        Router router = host.getChildRouter((ViewGroup) holder.itemView, "page_" + holder.getItemViewType(), false);
        if (router != null) {
            // Marks the attached controllers to be attached again when the page comes back.
            router.prepareForHostDetach();
        }
    }
}
