/*
 * Declares one remote call that submits a supplier application and returns a wildcard-typed
 * JsonResult.
 */
package com.calnelor.core.remote;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.supplier.SupplierParam;

public interface XSupplierService {
    JsonResult<?> applySupplier(SupplierParam supplierParam);
}
