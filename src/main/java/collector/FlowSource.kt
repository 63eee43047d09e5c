package collector

typealias FlowSource = kotlinx.coroutines.flow.FlowCollector<Any?>
