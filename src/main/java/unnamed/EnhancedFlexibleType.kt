package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

class EnhancedFlexibleType(
    override val origin: FlexibleType,
    override val enhancement: AdType
) : FlexibleType(origin.lowerBound, origin.upperBound), FlexibleTypeWithEnhancement {

    override fun render(renderer: DescriptorRenderer, options: RenderOptions): String {
        return if (options.shouldRenderEnhancement()) {
            renderer.o0OoOo0(enhancement)
        } else {
            origin.render(renderer, options)
        }
    }

    override fun replaceAnnotations(newAnnotations: Annotations): KotlinType {
        return EnhancedTypeFactory.wrapEnhancement(
            origin.replaceAnnotations(newAnnotations),
            enhancement
        )
    }

    override fun refineType(kotlinTypeRefiner: KotlinTypeRefiner): AdType {
        return refineFlexible(kotlinTypeRefiner)
    }

    override val delegate: SimpleType
        get() = origin.delegate

    override fun makeNullableAsSpecified(nullable: Boolean): KotlinType {
        return EnhancedTypeFactory.wrapEnhancement(
            origin.makeNullableAsSpecified(nullable),
            enhancement.unwrap().makeNullableAsSpecified(nullable)
        )
    }

    override fun refineFlexible(kotlinTypeRefiner: KotlinTypeRefiner): EnhancedFlexibleType {
        return EnhancedFlexibleType(
            kotlinTypeRefiner.refineKotlinType(origin) as FlexibleType,
            kotlinTypeRefiner.refineKotlinType(enhancement)
        )
    }

}
