/*
 * OkHttp interceptor that sets the Authorization header on every outgoing request to the token
 * given at construction, replacing any value already set, before passing the rebuilt request down
 * the chain.
 */
package com.bratelor.shopifymobileapp.repository.service;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthenticationInterceptor implements Interceptor {
   private final String authToken;

   public AuthenticationInterceptor(String authToken) {
      this.authToken = authToken;
   }

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      return chain.proceed(chain.request().newBuilder().header("Authorization", authToken).build());
   }
}
