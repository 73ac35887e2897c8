package org.ixribex.newpay.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Marks bindings that share one instance per activity subcomponent, so an activity and everything
 * injected with it see the same object. Runtime retention keeps the annotation visible through
 * reflection.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
