package ru.valvario.invest.di.scopes

import javax.inject.Scope

/**
 * Пример использования:
 *    ProductComponent @Inject constructor(factory: ProductComponentFactory) : BaseComponent() {
 *         override val components = listOf<IComponent>(
 *             factory.createComponent(
 *                 DaggerProductComponent
 *                     .builder()
 *                     .productComponentDependencies(App.component)
 *                     .build()
 *             )
 *         )
 *     }
 *
 *
 *     @Component(
 *     modules = [
 *         ProductModule::class,
 *         ProductModule.InnerModule::class
 *     ],
 *     dependencies = [(IProductDependencies::class)]
 * )
 *     @ActivityScope
 *     interface ProductComponent : IProductBuilder {
 *
 *         @Component.Builder
 *         interface Builder {
 *             fun build(): ProductComponent
 *             fun productComponentDependencies(component: IProductDependencies): Builder
 *         }
 *
 *         // Classes that can be injected by this Component
 *         fun inject(fragment: ProductFragment)
 *
 *     }
 * */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
