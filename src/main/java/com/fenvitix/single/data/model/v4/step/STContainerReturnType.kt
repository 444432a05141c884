package com.fenvitix.single.data.model.v4.step

/**
 * How the container leaves: dropped and pulled, or the truck returns bobtail.
 */
enum class STContainerReturnType {
    dropAndPull, bobtail
}
