/*
 * Empty abstract class without members, usable only as a shared base type.
 */
package org.ixribex.newpay.android.views.intro;

public abstract class IntroModelBase {}
