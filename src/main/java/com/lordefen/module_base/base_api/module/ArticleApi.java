/*
 * Retrofit interface that fetches a list of banners and posts a collect request whose id is placed
 * in the URL path.
 */
package com.lordefen.module_base.base_api.module;

import com.lordefen.module_base.base_api.res_data.BannerRes;
import com.lordefen.module_network.factory.ApiCall;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ArticleApi {
	@GET("banner/json")
	ApiCall<List<BannerRes>> getBanner();

	@POST("lg/collect/{id}/json")
	ApiCall<Object> collect(@Path("id") String id);
}
