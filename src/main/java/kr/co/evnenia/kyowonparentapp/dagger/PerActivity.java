/*
 * Scope annotation for per-activity bindings, retained at runtime.
 */
package kr.co.evnenia.kyowonparentapp.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {}
