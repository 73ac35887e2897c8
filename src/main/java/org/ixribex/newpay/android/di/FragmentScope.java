/*
 * Runtime-retained scope annotation; bindings and components marked with it share one scope.
 */
package org.ixribex.newpay.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
