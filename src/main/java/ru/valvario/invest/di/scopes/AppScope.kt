package ru.valvario.invest.di.scopes

import javax.inject.Scope

/**
 * Пример использования:
 * @Component(
 *      modules = [
 *          ProductModule::class,
 *          ProductModule.InnerModule::class
 *      ],
 *     dependencies = [(IProductDependencies::class)]
 *      )
 *      @AppScope
 *      interface ProductComponent : IProductBuilder {
 *
 *      @Component.Builder
 *      interface Builder {
 *          fun build(): ProductComponent
 *          fun productComponentDependencies(productComponentDependencies: IProductDependencies): Builder
 *      }
 *
 *      // Objects that can be injected by this Component
 *      fun inject(mainViewModel: MainViewModel)
 * }
 * */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
