/* Stand-in for the native part of the zomato photofilters library (not served): a plain shared
 * library named NativeImageProcessor, so that System.loadLibrary("NativeImageProcessor") finds it.
 * The filters' pixel work is done by the Java stand-ins in stubs/java/com/zomato/photofilters. */

int native_image_processor_stand_in(void)
{
    return 0;
}
