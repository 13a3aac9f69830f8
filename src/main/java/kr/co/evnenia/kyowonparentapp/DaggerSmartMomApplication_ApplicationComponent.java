/*
 * Supplies instances of the empty nested application component; with no modules or members to
 * wire, build() only calls the private constructor, and create() is shorthand for
 * builder().build().
 */
package kr.co.evnenia.kyowonparentapp;

public final class DaggerSmartMomApplication_ApplicationComponent
    implements SmartMomApplication.ApplicationComponent {

  private DaggerSmartMomApplication_ApplicationComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static SmartMomApplication.ApplicationComponent create() {
    return builder().build();
  }

  public static final class Builder {

    private Builder() {}

    public SmartMomApplication.ApplicationComponent build() {
      return new DaggerSmartMomApplication_ApplicationComponent();
    }
  }


}
