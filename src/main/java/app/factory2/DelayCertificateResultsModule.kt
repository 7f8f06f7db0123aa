package app.factory2

import app.di4.FactoryDefinition
import app.privora.PrivoRaContent
import org.koin.dsl.module

/** The delay-certificate results: the first commit's FactoryDefinition id 23, with parameters as createPrivoRaContent passes them. */
val delayCertificateResultsModule = module {
    factory<PrivoRaContent> { FactoryDefinition(23)(this, it) as PrivoRaContent }
}
