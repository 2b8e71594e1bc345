package unnamed;

/** The view-binding property reference of the screens that name it so (DailyBindingPropertyRef under another name). */
public class BindingPropertyRef extends DailyBindingPropertyRef {
    public BindingPropertyRef(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
