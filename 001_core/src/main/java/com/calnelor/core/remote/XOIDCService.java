/*
 * Declares remote OIDC calls that return JsonResult: getting the redirect URL, the authorize step,
 * and fetching user information with an access token.
 */
package com.calnelor.core.remote;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.oidc.OIDCAccessTokenRequest;
import com.calnelor.core.remote.domain.oidc.OIDCAuthorizeRequest;

/**
 * 外部系统
 */
public interface XOIDCService {

    /**
     * 直接获取跳转url.
     */
    JsonResult oidcGetUrl(OIDCAuthorizeRequest params);

    /**
     * Takes the same request type as oidcGetUrl.
     */
    JsonResult oidcAuthorize(OIDCAuthorizeRequest params);

    /**
     * 获取用户信息.
     */
    JsonResult accessToken(OIDCAccessTokenRequest params);

}
