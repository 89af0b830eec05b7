/*
 * Declares a class with no fields or methods.
 */
package coffeeshop;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;

@AnyLogicInternalCodegenAPI public class HyperArrays {
}
