package com.zenrinix.chongfan.widget;

import com.bumptech.glide.request.RequestOptions;

/**
 * The RequestOptions type of the Glide generated API (see GlideRequests).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
