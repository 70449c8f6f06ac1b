/*
 * Declares remote user-center operations: adding and updating an account, fetching an access
 * token, and querying user details.
 */
package com.calnelor.core.remote;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.usercenter.GetAccessToken;
import com.calnelor.core.remote.domain.usercenter.UserCenterAccount;
import com.calnelor.core.remote.domain.usercenter.UserDetailsInfo;

import io.vavr.control.Either;

public interface XUserCenterService {
    JsonResult userAdd(UserCenterAccount param);

    JsonResult userUpdate(UserCenterAccount param);

    JsonResult getAccessToken(GetAccessToken getAccessToken);

    /**
     * Unlike the other three calls, the query returns an Either holding a JsonResult on the left
     * or the found UserDetailsInfo on the right.
     */
    Either<JsonResult, UserDetailsInfo> userQuery(UserDetailsInfo userDetailsInfo);
}
