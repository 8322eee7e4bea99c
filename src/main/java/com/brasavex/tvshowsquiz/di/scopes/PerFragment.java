/*
 * Declares a runtime-retained javax.inject scope; each component marked with it keeps one instance
 * per scoped binding.
 */
package com.brasavex.tvshowsquiz.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
