/*
 * Plays a click sound around click-style callbacks and around methods carrying a VoiceClick
 * annotation, then lets the intercepted call run. The companion object builds one shared instance
 * when the class is initialised and keeps any exception thrown while doing so. aspectOf hands out
 * that instance, and if construction failed it throws NoAspectBoundException carrying the kept
 * cause. Each advice swallows any Exception from the sound or from the intercepted call, so the
 * caller never sees it.
 */
package com.example.lib_base.aspect

import android.util.Log
import com.example.lib_base.music.MediaPlayUtils
import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
class VoiceAspect {
   companion object {
      @JvmField
      var `ajc$perSingletonInstance`:VoiceAspect?=null
      @JvmStatic
      fun aspectOf():VoiceAspect {
         if (`ajc$perSingletonInstance` == null) {
            throw NoAspectBoundException("com.example.lib_base.aspect.VoiceAspect", `ajc$initFailureCause`)
         }
         return `ajc$perSingletonInstance`!!
      }
      
      @JvmStatic
      fun hasAspect():Boolean { return `ajc$perSingletonInstance` != null }
      
      private var `ajc$initFailureCause`:Throwable?=null
      /**
       * Runs once, at class initialisation; a failure here leaves the instance null, so aspectOf
       * reports it with this cause.
       */
      init {
          try {
              `ajc$postClinit`()
          } catch(t:Throwable) {
              `ajc$initFailureCause` = t
          }
      }
      
      private fun `ajc$postClinit`() {
          com.example.lib_base.aspect.VoiceAspect.`ajc$perSingletonInstance` = com.example.lib_base.aspect.VoiceAspect()
      }
   }
   @Around("onClick()")
   fun onClick(joinPoint:ProceedingJoinPoint ){
      try {
         Log.e("wanglin", "点击了..." )
         MediaPlayUtils.startClickAudio()
         // The intercepted call runs only after the sound has been started, and the result of
         // proceed is not returned.
         joinPoint.proceed()
      } catch (e: Exception) {
         // failures of the click handler are ignored
      }
   }
   @Around("exeAction(voiceClick)")
   fun onExeAction(joinPoint:ProceedingJoinPoint,voiceClick:VoiceClick ){
      try {
         Log.e("wanglin", "点击了音效注解..." )
         MediaPlayUtils.startClickAudio()
         joinPoint.proceed()
      } catch (e: Exception) {
         // failures of the annotated method are ignored
      }
   }
   @Pointcut("execution(@com.jingling.common.aspect.VoiceClick * *(..))&& @annotation(voiceClick)")
   fun exeAction(voiceClick:VoiceClick ) {
   }
   @Pointcut("execution(* android.app.Activity+.onCreate(..))")
   fun activityOnCreatePointcut() {
   }
   /**
    * Matches OnClickListener.onClick(View), plus any method named onTabSelectEvent,
    * onItemChildClick or onItemClick in any class.
    */
   @Pointcut("execution(* android.view.View.OnClickListener.onClick(android.view.View))||execution(* onTabSelectEvent(..))||execution(* onItemChildClick(..))||execution(* onItemClick(..))")
   fun onClick() {
   }
}
