/*
 * Exposes the Koin module whose definitions AppModuleConfigurator declares.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {

    val definitions: Module = module(moduleDeclaration = AppModuleConfigurator)
}
