/*
 * Builds the merged mapper that the binding runtime searches. The base module's mapper is created
 * directly; every other module is registered by package name.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by name. The module mappers are added by
 * package and loaded when a layout is first looked up (each brings its own dependencies), so a
 * module whose mapper is not built yet is only logged.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Passing an instance makes the base module's mapper, and its own dependencies, load as soon
    // as this merged mapper is built.
    addMapper(new com.lordefen.module_base.DataBinderMapperImpl());
    addMapper("com.jalritec");
    addMapper("com.lordefen.device");
    addMapper("com.welvovio.module_setting");
    addMapper("com.welvovio.module_shopping");
    addMapper("com.quanoza.module_shipping");
    addMapper("com.quanoza.module_login");
  }
}
