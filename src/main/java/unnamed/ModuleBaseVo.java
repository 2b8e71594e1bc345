package unnamed;

/** Base of the explore modules' data (each module's Vo extends it and is parsed from the module JSON). */
public abstract class ModuleBaseVo {
}
