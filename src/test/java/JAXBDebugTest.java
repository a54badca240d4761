/*
 * Both tests build their context with JAXBDebug.createContext and check that extension content
 * comes back as JAXBElements holding generated classes. One test reads the sample file, and the
 * other marshals a list built from the factories and reads it back. The shared helpers do the
 * reading and filtering: read unwraps the root element, and typed strips text from mixed content.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import be.fedict.eid.tsl.jaxb.ecc.ObjectFactory;
import be.fedict.eid.tsl.jaxb.ecc.QualificationElementType;
import be.fedict.eid.tsl.jaxb.ecc.QualificationsType;
import be.fedict.eid.tsl.jaxb.ecc.QualifierType;
import be.fedict.eid.tsl.jaxb.tsl.ExtensionType;
import be.fedict.eid.tsl.jaxb.tsl.ExtensionsListType;
import be.fedict.eid.tsl.jaxb.tsl.TSLSchemeInformationType;
import be.fedict.eid.tsl.jaxb.tsl.TSPType;
import be.fedict.eid.tsl.jaxb.tsl.TrustStatusListType;
import be.fedict.eid.tsl.jaxb.tslx.TakenOverByType;
import be.fedict.eid.tsl.jaxb.xades.QualifyingPropertiesType;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

class JAXBDebugTest {

	/** The values in an xsd:any slot's mixed content, each of which must have come back typed. */
	private static List<Object> typed(final List<Object> content) {
		// Text items are dropped. Every other item must be a JAXBElement, or assertInstanceOf
		// fails the test. Its value is returned, so callers index only the element values, in
		// document order.
		return content.stream().filter(item -> !(item instanceof String))
				.map(item -> assertInstanceOf(JAXBElement.class, item).getValue()).collect(Collectors.toList());
	}

	/**
	 * The root must unmarshal to a JAXBElement, or the cast throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	private static TrustStatusListType read(final JAXBContext context, final StreamSource source) throws Exception {
		return ((JAXBElement<TrustStatusListType>) context.createUnmarshaller().unmarshal(source)).getValue();
	}

	@Test
	void readsTheSampleWithItsExtensionsTyped() throws Exception {
		JAXBContext context = JAXBDebug.createContext(getClass().getClassLoader());
		// The path resolves against the working directory, so the test expects to run from the
		// project root.
		TrustStatusListType list = read(context, new StreamSource(new File("example/sample-tsl.xml")));

		List<TSPType> providers = list.getTrustServiceProviderList().getTrustServiceProvider();
		// The sample must hold at least two providers; the second is checked so that the test
		// covers more than the first entry.
		assertEquals("Second Example CA", providers.get(1).getTSPInformation().getTSPName().getName().get(0).getValue());
		List<ExtensionType> extensions = providers.get(0).getTSPServices().getTSPService().get(0)
				.getServiceInformation().getServiceInformationExtensions().getExtension();
		// The first extension of the first service of the first provider must hold a
		// Qualifications element from the ecc package, with a qualifier URI and a key usage bit.
		QualificationElementType element = assertInstanceOf(QualificationsType.class,
				typed(extensions.get(0).getContent()).get(0)).getQualificationElement().get(0);
		assertEquals("http://uri.etsi.org/TrstSvc/TrustedList/SvcInfoExt/QCWithSSCD",
				element.getQualifiers().getQualifier().get(0).getUri());
		assertEquals("nonRepudiation", element.getCriteriaList().getKeyUsage().get(0).getKeyUsageBit().get(0).getName());
		// The second extension carries a different vocabulary, TakenOverBy from the tslx package,
		// so one context has to type both.
		TakenOverByType takenOverBy = assertInstanceOf(TakenOverByType.class, typed(extensions.get(1).getContent()).get(0));
		assertEquals("https://ca2.example.org/", takenOverBy.getURI().getValue());
		// Typing also reaches the signature: its first Object must hold XAdES QualifyingProperties
		// pointing at the signature by fragment.
		QualifyingPropertiesType properties = assertInstanceOf(QualifyingPropertiesType.class,
				typed(list.getSignature().getObject().get(0).getContent()).get(0));
		assertEquals("#signature", properties.getTarget());
	}

	@Test
	void writesAListBuiltFromTheFactoriesAndReadsItBack() throws Exception {
		// The tsl factory is written fully qualified because the simple name ObjectFactory is
		// imported for the ecc package.
		be.fedict.eid.tsl.jaxb.tsl.ObjectFactory tslFactory = new be.fedict.eid.tsl.jaxb.tsl.ObjectFactory();
		ObjectFactory eccFactory = new ObjectFactory();
		QualifierType qualifier = eccFactory.createQualifierType();
		qualifier.setUri("http://uri.etsi.org/TrstSvc/TrustedList/SvcInfoExt/QCStatement");
		QualificationElementType element = eccFactory.createQualificationElementType();
		element.setQualifiers(eccFactory.createQualifiersType());
		element.getQualifiers().getQualifier().add(qualifier);
		QualificationsType qualifications = eccFactory.createQualificationsType();
		qualifications.getQualificationElement().add(element);
		ExtensionType extension = tslFactory.createExtensionType();
		// createQualifications wraps the value in a JAXBElement with its element name. That
		// wrapper is what typed expects to find again after the round trip.
		extension.getContent().add(eccFactory.createQualifications(qualifications));
		ExtensionsListType extensions = tslFactory.createExtensionsListType();
		extensions.getExtension().add(extension);
		TSLSchemeInformationType information = tslFactory.createTSLSchemeInformationType();
		information.setSchemeTerritory("BE");
		information.setSchemeExtensions(extensions);
		TrustStatusListType list = tslFactory.createTrustStatusListType();
		// The tag and the scheme territory are set so that the list has content to write; the
		// territory is checked after reading back.
		list.setTSLTag("http://uri.etsi.org/19612/TSLTag");
		list.setSchemeInformation(information);

		JAXBContext context = JAXBDebug.createContext(getClass().getClassLoader());
		StringWriter xml = new StringWriter();
		// The list is wrapped by createTrustServiceStatusList so that it marshals as a root
		// element. It is written to a string and read back with the same context.
		context.createMarshaller().marshal(tslFactory.createTrustServiceStatusList(list), xml);
		TSLSchemeInformationType read = read(context, new StreamSource(new StringReader(xml.toString())))
				.getSchemeInformation();

		assertEquals("BE", read.getSchemeTerritory());
		// The extension written from the ecc factory must come back as QualificationsType, not
		// just as text, with its qualifier URI unchanged.
		QualificationsType readQualifications = assertInstanceOf(QualificationsType.class,
				typed(read.getSchemeExtensions().getExtension().get(0).getContent()).get(0));
		assertEquals(qualifier.getUri(),
				readQualifications.getQualificationElement().get(0).getQualifiers().getQualifier().get(0).getUri());
	}
}
