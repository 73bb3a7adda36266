package com.bratelor.shopifymobileapp.repository.service;

import j.m.l_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import m.a0;
import m.b0;
import m.c0;
import m.h0;
import m.k0;
import m.l0;

/**
 * Sends authToken as given in the "Authorization" header of every request through the chain. No
 * prefix is added to the token.
 */
public final class AuthenticationInterceptor implements c0 {
   private final String authToken;

   public AuthenticationInterceptor(String authToken) {
      this.authToken = authToken;
   }

   @Override
   public l0 intercept(c0.a chain) {
      h0 original = chain.d();
      b0 url = original.b;
      String method = original.c;
      k0 body = original.e;
      Map tags;
      // Tags go into a fresh map and are frozen below, so the rebuilt request never holds the
      // original's map instance.
      if (original.f.isEmpty()) {
         tags = new LinkedHashMap<>();
      } else {
         tags = new LinkedHashMap<>(original.f);
      }
      a0.a headersBuilder = original.d_5.e();
      String token = this.authToken;
      String name = "Authorization";
      // validate the header before replacing it
      a0.b_2 headersCompanion = a0.n;
      headersCompanion.a(name);
      headersCompanion.b(token, name);
      headersBuilder.f(name);
      headersBuilder.c(name, token);
      // A null url stops here, before the request is passed on.
      if (url == null) {
         throw new IllegalStateException("url == null");
      }
      a0 headers = headersBuilder.d();
      Map immutableTags;
      if (tags.isEmpty()) {
         immutableTags = l_2.n;
      } else {
         immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
      }
      h0 request = new h0(url, method, headers, body, immutableTags);
      return chain.a(request);
   }
}
