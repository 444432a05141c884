package com.fenvitix.single.data.model.sss

/**
 * Marks an STSssInfo field that is not serialized as it stands (podPhotoList travels as
 * serializedPodPhotoList).
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SkipSerialization
