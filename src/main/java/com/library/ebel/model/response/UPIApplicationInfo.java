/*
 * Three package-private fields without accessors; the boxed Long version can be null.
 */
package com.library.ebel.model.response;

public class UPIApplicationInfo {
    Long version;
    String applicationName;
    String packageName;
}
